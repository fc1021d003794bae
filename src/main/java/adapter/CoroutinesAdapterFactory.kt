package adapter

// The app's Retrofit call adapter (Result2 and plain calls) under the name that the network module uses.
typealias CoroutinesAdapterFactory = retrofit_adapter.CallAdapterFactory
