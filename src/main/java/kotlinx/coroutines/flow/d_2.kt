package kotlinx.coroutines.flow

// The coroutines flow type under the short name that the code imports.
typealias d_2<T> = Flow<T>
