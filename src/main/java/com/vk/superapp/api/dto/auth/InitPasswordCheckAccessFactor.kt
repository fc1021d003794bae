/*
 * Pairs the single access factor, an SMS code, with its wire string.
 */
package com.vk.superapp.api.dto.auth

enum class InitPasswordCheckAccessFactor(val value: String) {
    SMS_CODE("sms_code")
}
