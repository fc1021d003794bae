// Stand-in (stubs/): the VK sign-in library's sign-in errors (not in the first commit): a login or password refused.
package com.vk.superapp.api.exceptions

open class AuthException(message: String? = null) : Exception(message) {
    class IncorrectLoginDataException : AuthException("incorrect login data")
}
