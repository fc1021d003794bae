package Qj

// Retrofit's annotation under the name that the API interfaces use.
typealias d_2 = retrofit2.http.FieldMap
