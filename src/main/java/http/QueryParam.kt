package http

// Retrofit's annotation under the name that the API interfaces use.
typealias QueryParam = retrofit2.http.Query
