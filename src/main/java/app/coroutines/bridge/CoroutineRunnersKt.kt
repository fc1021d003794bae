@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.bridge

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Запускает блок с получателем [receiver] сразу в текущем потоке, в контексте [completion].
 * Если блок не приостановился, его результат сразу передаётся в [completion];
 * исключение блока также передаётся в [completion].
 */
internal fun <R, T> (suspend R.() -> T)
    .runUndispatched(receiver: R, completion: Continuation<T>): Unit {
    // Every outcome goes through probeCompletion, so coroutine debug probes see both creation and
    // completion.
    val probeCompletion = probeCoroutineCreated(completion)
    val done = try {
        val context = completion.context
        // Completion's thread context is installed only around the synchronous first run and
        // restored even when the block throws.
        val oldState = updateThreadContext(context, null)
        try {
            this.startCoroutineUninterceptedOrReturn(receiver, probeCompletion)
        } finally {
            restoreThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        // An exception before the first suspension goes to completion, not to the caller.
        probeCompletion.resumeWithException(e)
        return
    }
    // On suspension the block resumes completion itself later, so it must not be resumed here.
    if (done !== COROUTINE_SUSPENDED) {
        probeCompletion.resume(done as T)
    }
}

/**
 * Запускает [block] сразу и пытается завершить корутину его результатом.
 * Возвращает [COROUTINE_SUSPENDED], если блок приостановился или корутина ждёт дочерние;
 * исключение завершения пробрасывается.
 */
internal fun <T, R> ScopeCoroutine<T>.awaitResult(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // The exception is wrapped so it completes the coroutine like any other result.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // Children still running means completion happens later, so the caller must suspend.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // The final failure, including one from a child, is thrown to the caller.
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}

/**
 * То же, что [awaitResult], но [TimeoutCancellationException] этой корутины не пробрасывается:
 * тогда возвращается результат блока, а его исключение пробрасывается.
 */
internal fun <T, R> ScopeCoroutine<T>.awaitResultWithTimeout(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val cause = state.cause
        // Only this coroutine's own timeout is absorbed; another coroutine's timeout or any other
        // cause is rethrown.
        if (cause !is TimeoutCancellationException || cause.coroutine !== this) throw cause
        // After its own timeout, the block's result wins: its exception is thrown, otherwise its
        // raw value is returned without unboxing.
        if (result is CompletedExceptionally) throw result.cause
        return result
    }
    return state.unboxState()
}
