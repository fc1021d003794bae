// Stand-in for the VK sign-in SDK's ValidationResult (not served): how a phone check that the app asked for ended.
package com.vk.auth.validation

sealed class ValidationResult {
    /** The phone is confirmed: the check's session and the phone. */
    class Success(val sid: String, val phone: String) : ValidationResult()

    object Failure : ValidationResult()
}
