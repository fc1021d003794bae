/*
 * Sends the push approval on the IO dispatcher, so callers on any thread can call it without
 * switching context.
 */
package ru.meltenex.sunlight.notifications.push.confirm.data

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext

class PushConfirmReceivingRepository(
    private val dispatchersProvider: DispatchersProvider,
    private val pushApi: PushConfirmApi
) {

    suspend fun confirmReceiving(pushId: String) {
        // Suspends the caller until the request finishes.
        withContext(dispatchersProvider.io()) {
            pushApi.approvePush(pushId)
        }
    }

}
