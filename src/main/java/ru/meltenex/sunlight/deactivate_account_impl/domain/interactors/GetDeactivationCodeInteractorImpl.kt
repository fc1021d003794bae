/*
 * Requests a deactivation code on the background dispatcher and maps the network response into the
 * app's DeactivationCode model, keeping the response status.
 */
package ru.meltenex.sunlight.deactivate_account_impl.domain.interactors

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import mapper.DeactivationCodeMapper
import app.deactivation.DeactivationCode
import repository.DeactivateAccountRepository
import ru.meltenex.sunlight.network.model.DataWrapper

class GetDeactivationCodeInteractorImpl(
    private val repository: DeactivateAccountRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val codeMapper: DeactivationCodeMapper
) :
    GetDeactivationCodeInteractor {

    override suspend operator fun invoke(): DataWrapper<DeactivationCode?> =
        withContext(dispatchersProvider.background()) {
            val dataWrapper = repository.getDeactivationCode()
            // A new wrapper is built: the status is copied unchanged, and data is mapped only when
            // present. When the repository returns null data, the result also has null data and
            // the mapper is never called.
            DataWrapper(
                status = dataWrapper.status,
                data = dataWrapper.data?.let { codeMapper.map(it) }
            )
        }
}
