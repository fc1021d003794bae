// Stand-in (stubs/): the VK sign-in library's delegate that shows a screen's API errors (not in the first commit).
package com.vk.auth.commonerror.delegate

interface ApiErrorViewDelegate
