// Stand-in (stubs/): the VK sign-in library's retry rule (not in the first commit): the VK API's passing errors
// (6, too many requests per second; 10, internal server error) may be tried again.
package com.vk.auth.utils

import com.vk.api.sdk.exceptions.VKApiExecutionException

object AuthRetryUtils {
    fun isRetryable(error: VKApiExecutionException): Boolean = error.code == 6 || error.code == 10

    /** VK's flood control (9): a warning, the method may be asked later (inferred). */
    fun isWarning(error: VKApiExecutionException): Boolean = error.code == 9

    /** VK's access denied (15) (inferred). */
    fun isDenied(error: VKApiExecutionException): Boolean = error.code == 15
}
