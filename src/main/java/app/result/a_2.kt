package app.result

// The network call result under the name that some API interfaces use.
typealias a_2<T> = Result2<T>
