// Stand-in (stubs/): the VK SDK's OAuth error (not served): the error, its description and reason as the server
// answers them; VK answers a refused login or password with "invalid_client".
package com.vk.api.external.exceptions

class VKWebAuthException(
    val error: String?,
    val errorDescription: String? = null,
    val errorReason: String? = null,
    val isLastRequestSuccess: Boolean = false,
) : Exception(errorDescription ?: error) {
    val isInvalidPasswordError: Boolean get() = error == "invalid_client"
}
