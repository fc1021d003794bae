package http

// Retrofit's annotation under the name that the API interfaces use.
typealias PathParam = retrofit2.http.Path
