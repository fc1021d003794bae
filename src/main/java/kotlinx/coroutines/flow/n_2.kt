package kotlinx.coroutines.flow

// The coroutines flow type under the short name that the code imports.
typealias n_2<T> = SharedFlow<T>
