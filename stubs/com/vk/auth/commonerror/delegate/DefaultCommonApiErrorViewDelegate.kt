// Stand-in (stubs/): the VK sign-in library's default API error delegate (not in the first commit), bound to its screen's context.
package com.vk.auth.commonerror.delegate

import android.content.Context

class DefaultCommonApiErrorViewDelegate(val context: Context) : ApiErrorViewDelegate
