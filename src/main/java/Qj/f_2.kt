package Qj

// Retrofit's annotation under the name that the API interfaces use.
typealias f_2 = retrofit2.http.GET
