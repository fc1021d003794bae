package Qj

// Retrofit's annotation under the name that the API interfaces use.
typealias a_2 = retrofit2.http.Body
