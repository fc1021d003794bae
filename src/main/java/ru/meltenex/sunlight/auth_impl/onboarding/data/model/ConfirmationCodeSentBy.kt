package ru.meltenex.sunlight.auth_impl.onboarding.data.model

import R6.c_2

/**
 * VK has no counterpart here; the annotation values mirror AuthType.propertyName.
 */
enum class ConfirmationCodeSentBy {
    @c_2("sms") SMS,
    @c_2("flashcall") FLASHCALL,
    @c_2("email") EMAIL;

    /**
     * Exhaustive when: adding a constant fails compilation until it is mapped.
     */
    fun convertToAuthType(): AuthType {
        return when (this) {
            SMS -> AuthType.SMS
            FLASHCALL -> AuthType.FLASHCALL
            EMAIL -> AuthType.EMAIL
        }
    }
}
