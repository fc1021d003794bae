package kotlinx.coroutines.flow

// The coroutines flow type under the short name that the code imports.
typealias i_2<T> = MutableSharedFlow<T>
