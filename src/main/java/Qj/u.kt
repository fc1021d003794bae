package Qj

// Retrofit's annotation under the name that the API interfaces use.
typealias u = retrofit2.http.QueryMap
