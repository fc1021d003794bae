/*
 * Holds the access factors returned when a password check starts: a required first factor and an
 * optional second one, each parsed from its wire string by its own fromValue.
 */
package com.vk.superapp.api.dto.auth

data class InitPasswordCheckResponse(
    val accessFactor: AccessFactor,
    val accessFactor2: AccessFactor2?
) {
    enum class AccessFactor(val value: String) {
        PASSWORD("password"),
        SMS_CODE("sms_code");

        companion object {
            /**
             * An unknown or null string throws IllegalStateException, whereas
             * AccessFactor2.fromValue returns null instead.
             */
            fun fromValue(value: String?): AccessFactor = values().firstOrNull { it.value == value }
                ?: error("Flow state can't be null")
        }
    }

    enum class AccessFactor2(val value: String) {
        SMS_CODE("sms_code");

        companion object {
            fun fromValue(value: String) = values().firstOrNull { it.value == value }
        }
    }

    companion object
}
