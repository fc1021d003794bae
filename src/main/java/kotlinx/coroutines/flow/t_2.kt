package kotlinx.coroutines.flow

// The coroutines flow type under the short name that the code imports.
typealias t_2<T> = StateFlow<T>
