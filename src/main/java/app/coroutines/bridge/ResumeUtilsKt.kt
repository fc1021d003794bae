@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines.bridge

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Завершает [completion] с исключением [e] и пробрасывает его дальше.
 */
private fun resumeWithFailureAndThrow(completion: Continuation<*>, e: Throwable) {
    // Completion is failed before the throw, so anything waiting on it is always resumed.
    completion.resumeWith(Result.failure(e))
    throw e
}

/**
 * Возобновляет перехваченное продолжение с поддержкой отмены.
 * При ошибке [fatalCompletion] завершается с исключением, и оно пробрасывается дальше.
 */
internal fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) {
    // Any failure while intercepting or dispatching fails fatalCompletion instead of leaving it
    // never resumed.
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithFailureAndThrow(fatalCompletion, e)
    }
}

/**
 * Создаёт корутину из блока с получателем [receiver] и запускает её с поддержкой отмены;
 * [onCancellation] передаётся при возобновлении.
 * При ошибке [completion] завершается с исключением, и оно пробрасывается дальше.
 */
internal fun <R, T> (suspend R.() -> T)
    .startCoroutineCancellableWith(
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((cause: Throwable) -> Unit)? = null
    ) {
    try {
        // Creation and start share one try, so a failure in either fails completion and is
        // rethrown.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeWithFailureAndThrow(completion, e)
    }
}
