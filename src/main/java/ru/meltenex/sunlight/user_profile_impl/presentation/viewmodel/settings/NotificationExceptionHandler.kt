/*
 * Coroutine exception handler that logs any uncaught failure through Logger2, tagged with the
 * notification settings view model's simple class name, whichever coroutine raised it.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.meltenex.sunlight.Logger2

class NotificationExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.logException(UserProfileNotificationSettingsViewModel::class.simpleName, exception)
    }

}
