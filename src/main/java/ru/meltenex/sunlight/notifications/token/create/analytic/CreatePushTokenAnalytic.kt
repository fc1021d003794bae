/*
 * Records a successful push token creation in analytics, running trackEvent inside the coroutine
 * dispatcher that dispatchersProvider returns.
 */
package ru.meltenex.sunlight.notifications.token.create.analytic

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import ru.meltenex.analytic.Analytics

class CreatePushTokenAnalytic(
    private val analytics: Analytics,
    private val dispatchersProvider: DispatchersProvider
) {

    suspend fun trackCreateTokenSuccess(token: String) {
        withContext(dispatchersProvider.dispatcher()) {
            analytics.trackEvent(CreatePushTokenSuccessEvent(token))
        }
    }

}
