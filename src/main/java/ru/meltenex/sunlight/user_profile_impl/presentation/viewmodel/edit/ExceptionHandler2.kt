/*
 * Coroutine exception handler that logs any uncaught exception under the UserProfileEditViewModel
 * class name and does not rethrow it.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.meltenex.sunlight.Logger2

/**
 * Coroutines find this handler only if the caller passes CoroutineExceptionHandler.Key as the key.
 */
class ExceptionHandler2(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.logException(UserProfileEditViewModel::class.simpleName, exception)
        }
    }
