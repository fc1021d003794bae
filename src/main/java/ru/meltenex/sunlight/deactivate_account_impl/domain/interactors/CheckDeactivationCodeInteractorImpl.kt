/*
 * Verifies a deactivation code by running the repository call on the background dispatcher, so
 * callers can invoke it from the main thread.
 */
package ru.meltenex.sunlight.deactivate_account_impl.domain.interactors

import deactivation.DeactivationResponse
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import repository.DeactivateAccountRepository
import ru.meltenex.sunlight.network.model.DataWrapper

class CheckDeactivationCodeInteractorImpl(
    private val repository: DeactivateAccountRepository,
    private val dispatchersProvider: DispatchersProvider
) :
    CheckDeactivationCodeInteractor {

    /**
     * withContext suspends the caller until the repository returns, then hands back the same
     * DataWrapper unchanged.
     */
    override suspend operator fun invoke(code: String): DataWrapper<DeactivationResponse> = withContext(
        dispatchersProvider.background()
    ) {
        repository.checkDeactivationCode(code)
    }
}
