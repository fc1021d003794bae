/*
 * Maps how a confirmation code was sent, serialized by Gson under lowercase names, onto the
 * matching AuthType.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.data.model

import com.google.gson.annotations.SerializedName

enum class ConfirmationCodeSentBy {
    @SerializedName("sms") SMS,
    @SerializedName("flashcall") FLASHCALL,
    @SerializedName("email") EMAIL;

    fun convertToAuthType(): AuthType {
        // Exhaustive when: a new constant fails compilation until it is mapped here.
        return when (this) {
            SMS -> AuthType.SMS
            FLASHCALL -> AuthType.FLASHCALL
            EMAIL -> AuthType.EMAIL
        }
    }
}
