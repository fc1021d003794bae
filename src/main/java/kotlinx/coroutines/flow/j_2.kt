package kotlinx.coroutines.flow

// The coroutines flow type under the short name that the code imports.
typealias j_2<T> = MutableStateFlow<T>
