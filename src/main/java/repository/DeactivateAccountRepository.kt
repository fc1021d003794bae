package repository

import deactivation.DeactivationAgreementResponse
import deactivation.DeactivationCodeResponse
import deactivation.DeactivationResponse
import ru.meltenex.sunlight.network.model.DataWrapper

/**
 * The account deactivation calls: the agreements to accept, sending the confirmation code and checking it.
 */
interface DeactivateAccountRepository {
    suspend fun getDeactivationCode(): DataWrapper<DeactivationCodeResponse>

    suspend fun getDeactivationAgreements(): DataWrapper<DeactivationAgreementResponse>

    suspend fun checkDeactivationCode(code: String): DataWrapper<DeactivationResponse>
}
