// Stand-in (stubs/) for the VK sign-in SDK's VkSilentAuthUiInfo (not served): a silent-auth user as the fast-login
// view lists it; the built code only makes empty lists of it.
package com.vk.auth.ui.fastlogin

class VkSilentAuthUiInfo
