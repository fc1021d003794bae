// Stand-in (stubs/): the VK sign-in library's default API error delegate (not in the first commit), bound to its screen's
// context: an error is shown as VK's text for it.
package com.vk.auth.commonerror.delegate

import android.content.Context
import com.vk.auth.utils.ErrorInfoFormatter

class DefaultCommonApiErrorViewDelegate(val context: Context) : ApiErrorViewDelegate {
    override fun a(error: Throwable) = ErrorInfoFormatter.toVkError(context, error)
}
