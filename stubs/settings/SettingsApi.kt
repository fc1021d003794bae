// Stand-in for VK's API SDK (a sign-in service, not served, and no first-commit file holds it): the account
// settings methods of the VK API, as the calls GeneratedSuperappApi.Settings makes. A call is described with its
// parameters; reading an answer is not available here, as the VK API is not run.
package settings

import api.json.Parsable
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.superapp.api.generated.InternalApiMethodCall

interface SettingsApi {
    fun deactivateAuthLabel(service: String, authLabel: String?, deactivateAll: Boolean?): Parsable<BaseOkResponseDto> =
        InternalApiMethodCall<BaseOkResponseDto>("settings.deactivateAuthLabel") {
            _ -> throw notAvailable("settings.deactivateAuthLabel")
        }.apply {
            putStringParam("service", service)
            putStringParam("auth_label", authLabel)
            if (deactivateAll != null) putBooleanParam("deactivate_all", deactivateAll)
        }

    fun exchangeCode(
        code: String,
        client: String,
        redirectUri: String,
        service: String,
        deviceId: String?,
        codeVerifier: String?,
    ): Parsable<BaseOkResponseDto> =
        InternalApiMethodCall<BaseOkResponseDto>("settings.exchangeCode") { _ -> throw notAvailable("settings.exchangeCode") }
            .apply {
                putStringParam("code", code)
                putStringParam("client", client)
                putStringParam("redirect_uri", redirectUri)
                putStringParam("service", service)
                putStringParam("device_id", deviceId)
                putStringParam("code_verifier", codeVerifier)
            }

    companion object {
        fun create(): SettingsApi = object : SettingsApi {}
    }
}

private fun notAvailable(method: String) = UnsupportedOperationException("$method: the VK API is not available")
