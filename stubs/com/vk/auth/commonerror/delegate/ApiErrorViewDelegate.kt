// Stand-in (stubs/): the VK sign-in library's delegate that shows a screen's API errors (not in the first commit).
package com.vk.auth.commonerror.delegate

import com.vk.auth.utils.ErrorInfoFormatter

interface ApiErrorViewDelegate {
    /** The error as this screen shows it (shrunk name, as app/commonerror calls it). */
    fun a(error: Throwable): ErrorInfoFormatter.VkError
}
