/*
 * Runs push approvals in the background: each call launches a coroutine in this object's own IO
 * scope, and that coroutine waits for the repository's suspending request.
 */
package ru.meltenex.sunlight.notifications.push.confirm.domain

import dispatchers.DispatchersProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.notifications.push.confirm.data.PushConfirmReceivingRepository

class PushConfirmReceivingInteractorImpl(
    private val repository: PushConfirmReceivingRepository,
    dispatchersProvider: DispatchersProvider
) : PushConfirmReceivingInteractor, CoroutineScope {

    /**
     * A single Job parents every launched request.
     */
    override val coroutineContext: CoroutineContext = dispatchersProvider.io() + Job()

    override fun confirmReceiving(pushId: String) {
        // Returns without waiting for the request.
        launch {
            repository.confirmReceiving(pushId)
        }
    }

}
