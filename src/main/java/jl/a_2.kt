package jl

// The API call result under the name that the dating form's API interface uses.
typealias a_2<T> = app.result.Result2<T>
