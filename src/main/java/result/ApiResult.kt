package result

// The network call result under the name that the API interfaces use.
typealias ApiResult<T> = app.result.Result2<T>
