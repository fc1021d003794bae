/*
 * Use case that verifies a deactivation code and returns the wrapped server response.
 */
package ru.meltenex.sunlight.deactivate_account_impl.domain.interactors

import deactivation.DeactivationResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface CheckDeactivationCodeInteractor {
    suspend operator fun invoke(code: String): DataWrapper<DeactivationResponse>
}
