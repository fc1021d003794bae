/*
 * Resumes a cancellable continuation with a value or an error only while it is active; otherwise
 * the call does nothing.
 */
package app.ext2

import kotlinx.coroutines.CancellableContinuation

fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) resumeWith(Result.success(value))
}

fun <T> CancellableContinuation<T>.resumeWithExceptionIfActive(error: Throwable) {
    if (isActive) resumeWith(Result.failure(error))
}
