/*
 * Coroutine exception handler that only logs uncaught exceptions under the view model's name, so
 * failed loads neither crash nor change screen state.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.meltenex.sunlight.Logger2

class DeactivateAccountExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.logException("DeactivateAccountAgreementViewModel", exception)
    }
}
