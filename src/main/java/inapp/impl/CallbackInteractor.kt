/*
 * Implements CallbackInteractorApi with an empty body, holding only a CallbackRepository.
 */
package inapp.impl

import interactors.CallbackInteractorApi
import repositories.CallbackRepository

internal class CallbackInteractor(
    private val callbackRepository: CallbackRepository,
) : CallbackInteractorApi {

}
