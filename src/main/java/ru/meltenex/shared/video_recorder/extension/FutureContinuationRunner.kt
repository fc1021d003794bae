/*
 * A Runnable that hands a ListenableFuture's outcome to a suspended coroutine. future.get() blocks
 * until the future is done.
 */
package ru.meltenex.shared.video_recorder.extension

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class FutureContinuationRunner(
    private val continuation: CancellableContinuation<Any>,
    private val future: ListenableFuture<Any>
) : Runnable {
    override fun run() {
        try {
            continuation.resume(future.get())
        } catch (t: Throwable) {
            // get() wraps failures in ExecutionException, so the cause is passed on; a throwable
            // without a cause is passed as it is.
            val cause = t.cause ?: t
            // A cancelled future cancels the coroutine rather than resuming it with an error.
            if (t is CancellationException) {
                continuation.cancel(cause)
            } else {
                continuation.resumeWithException(cause)
            }
        }
    }
}
