/*
 * Declares three suspending loads that each return deactivation data in a DataWrapper; only
 * loadByCode takes an argument, a code string.
 */
package app.data.settings

import deactivation.DeactivationAgreementResponse
import deactivation.DeactivationCodeResponse
import deactivation.DeactivationResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface SettingsRemoteSource {
    suspend fun loadSettings(): DataWrapper<DeactivationCodeResponse>
    suspend fun loadConfig(): DataWrapper<DeactivationAgreementResponse>
    suspend fun loadByCode(code: String): DataWrapper<DeactivationResponse>
}
