package network.annotation

// Retrofit's annotation under the name that the API interfaces use.
typealias GetRequest = retrofit2.http.GET
