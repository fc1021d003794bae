/*
 * Loads the deactivation agreements by running the repository call on the background dispatcher,
 * so callers can invoke it from the main thread.
 */
package ru.meltenex.sunlight.deactivate_account_impl.domain.interactors

import deactivation.DeactivationAgreementResponse
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import repository.DeactivateAccountRepository
import ru.meltenex.sunlight.network.model.DataWrapper

class GetDeactivationAgreementsInteractorImpl(
    private val repository: DeactivateAccountRepository,
    private val dispatchersProvider: DispatchersProvider
) :
    GetDeactivationAgreementsInteractor {

    /**
     * The repository's DataWrapper is returned as is. Status handling is left to the caller.
     */
    override suspend operator fun invoke(): DataWrapper<DeactivationAgreementResponse> = withContext(
        dispatchersProvider.background()
    ) {
        repository.getDeactivationAgreements()
    }
}
