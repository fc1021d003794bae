/*
 * Coroutine helpers that route launch failures to a handler and report a job's active state.
 */
package ru.meltenex.sunlight.extensions

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchWithCatch(
    context: CoroutineContext = EmptyCoroutineContext,
    `catch`: suspend (Throwable) -> Unit,
    action: suspend CoroutineScope.() -> Unit
): Job {
    return launch(context) {
        try {
            action()
        } catch (e: Throwable) {
            // Cancellation ends the coroutine quietly instead of reaching the handler.
            if (e is CancellationException) return@launch

            `catch`(e)
        }
    }
}

fun Job.bindActiveState(state: (Boolean) -> Unit): Job {
    // Reports the current state at once, then false when the job completes for any reason.
    state(isActive)
    invokeOnCompletion { state(false) }
    return this
}
