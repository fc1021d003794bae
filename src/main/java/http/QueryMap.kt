package http

// Retrofit's annotation under the name that the API interfaces use.
typealias QueryMap = retrofit2.http.QueryMap
