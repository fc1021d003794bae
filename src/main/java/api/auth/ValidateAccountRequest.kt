/*
 * Declares an "auth.validateAccount" request for a login, listing the verification ways the client
 * supports plus an optional trusted hash, and parses response into a
 * VkAuthValidateAccountResponse.
 */
package api.auth

import com.vk.superapp.api.dto.auth.VkAuthValidateAccountResponse
import com.vk.superapp.api.internal.b_2
import org.json.JSONObject

internal class ValidateAccountRequest(
    login: String,
    forcePassword: Boolean,
    isPasskeySupported: Boolean,
    trustedHash: String?
) : b_2<VkAuthValidateAccountResponse>("auth.validateAccount") {
    init {
        h("login", login)
        i("force_password", forcePassword)

        // The base list always has these eight ways, and "passkey" is appended last only when
        // passkeys are supported, giving nine.
        val ways = mutableListOf(
            "push",
            "email",
            "sms",
            "callreset",
            "password",
            "reserve_code",
            "codegen",
            "libverify"
        )

        if (isPasskeySupported) {
            ways.add("passkey")
        }
        d("supported_ways", ways)

        // Null, empty or whitespace-only hashes are left out entirely, so a value like " " is
        // never passed.
        if (!trustedHash.isNullOrBlank()) {
            h("trusted_hash", trustedHash)
        }
    }

    override fun a(responseJson: JSONObject): VkAuthValidateAccountResponse {
        return VkAuthValidateAccountResponse.fromJson(responseJson.getJSONObject("response"))
    }
}
