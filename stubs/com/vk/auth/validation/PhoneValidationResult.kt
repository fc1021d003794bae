// Stand-in for the VK sign-in SDK's PhoneValidationResult (not served): the phone number that a validation confirmed.
package com.vk.auth.validation

data class PhoneValidationResult(val phone: String?)
