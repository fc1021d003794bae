// Stand-in (stubs/): the VK sign-in library's retry rule (not in the first commit): the VK API's passing errors
// (6, too many requests per second; 10, internal server error) may be tried again.
package com.vk.auth.utils

import com.vk.api.sdk.exceptions.VKApiExecutionException

object AuthRetryUtils {
    fun isRetryable(error: VKApiExecutionException): Boolean = error.code == 6 || error.code == 10
}
