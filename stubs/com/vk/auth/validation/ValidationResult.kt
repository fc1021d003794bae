// Stand-in for the VK sign-in SDK's ValidationResult (not served): how a phone check that the app asked for ended.
package com.vk.auth.validation

sealed class ValidationResult
