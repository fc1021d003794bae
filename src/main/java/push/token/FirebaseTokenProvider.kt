/*
 * Fetches the Firebase Cloud Messaging token as a suspending call by resuming a coroutine
 * continuation from the Task completion listener.
 */
package push.token

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import ru.meltenex.sunlight.extensions.ContextUtils

class FirebaseTokenProvider(
    private val context: Context
) : TokenProvider {

    override suspend fun fetchToken(): String = suspendCoroutine { continuation ->
        if (!ContextUtils.isGooglePlayServicesAvailable(context)) {
            continuation.resumeWithException(IllegalStateException("Google services are not available"))
            return@suspendCoroutine
        }

        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener(TokenTaskListener(continuation))
    }

    private class TokenTaskListener(
        private val continuation: Continuation<String>
    ) : OnCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            if (!task.isSuccessful) {
                val exception = task.exception
                if (exception != null) {
                    continuation.resumeWithException(exception)
                } else {
                    // A failed task that carries no exception resumes normally with an empty
                    // string rather than throwing.
                    continuation.resume("")
                }
                return
            }

            continuation.resume(task.result)
        }
    }
}
