package adapter

// The call adapter that gives the API interfaces their Result2 answers, under the name that the network module uses.
typealias CoroutinesAdapterFactory = retrofit_adapter.CallAdapterFactory
