/*
 * Use case that loads the deactivation agreements and returns them wrapped together with a status.
 */
package ru.meltenex.sunlight.deactivate_account_impl.domain.interactors

import deactivation.DeactivationAgreementResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface GetDeactivationAgreementsInteractor {
    suspend operator fun invoke(): DataWrapper<DeactivationAgreementResponse>
}
