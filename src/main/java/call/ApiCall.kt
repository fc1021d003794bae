package call

// Retrofit's call under the name that the API interfaces use.
typealias ApiCall<T> = retrofit2.Call<T>
