package network.annotation

// Retrofit's annotation under the name that the API interfaces use.
typealias Body = retrofit2.http.Body
