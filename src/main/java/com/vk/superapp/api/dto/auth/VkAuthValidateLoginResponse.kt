/*
 * Parses the login-validation response from JSON into a required result, which says what the user
 * must do next, plus optional sid, phone and email strings.
 */
package com.vk.superapp.api.dto.auth

import org.json.JSONObject

data class VkAuthValidateLoginResponse(
    val result: ValidateResult,
    val sid: String?,
    val phone: String?,
    val email: String?
) {
    enum class ValidateResult(val value: String) {
        NEED_PASSWORD("need_password"),
        NEED_PHONE_CONFIRM("need_phone_confirm"),
        NEED_EMAIL_CONFIRM("need_email_confirm"),
    }

    companion object {
        fun fromJson(json: JSONObject): VkAuthValidateLoginResponse {
            return VkAuthValidateLoginResponse(
                result = json.getString("result").let {
                    // first throws NoSuchElementException for an unrecognised result string, and
                    // getString throws when the key is missing, so the result field is never null.
                    ValidateResult.values().first { result ->
                        result.value == it
                    }
                },
                sid = json.optString("sid"),
                phone = json.optString("phone"),
                email = json.optString("email")
            )
        }
    }
}
