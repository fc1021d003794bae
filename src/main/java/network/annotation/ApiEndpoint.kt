package network.annotation

// Retrofit's annotation under the name that the API interfaces use.
typealias ApiEndpoint = retrofit2.http.POST
