package network.annotation

// Retrofit's annotation under the name that the API interfaces use.
typealias Header = retrofit2.http.Header
