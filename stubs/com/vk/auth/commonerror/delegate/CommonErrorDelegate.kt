// Stand-in (stubs/): the VK sign-in library's screen handling of a request's refusal (not in the first commit): the
// VK API's refusal of a typed code is shown at the code.
package com.vk.auth.commonerror.delegate

import com.vk.api.sdk.exceptions.VKApiExecutionException

class CommonErrorDelegate(val showCodeMessage: (VKApiExecutionException) -> Unit)
