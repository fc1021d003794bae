// Stand-in (stubs/): the VK sign-in SDK's start arguments of VK's OAuth (not in the first commit): the sid to sign in with.
package com.vk.auth.oauth.vk

import kotlinx.parcelize.Parcelize

object VkOAuthStartArgs {
    @Parcelize
    class VkOAuthArgs(val sid: String) : VkStartArg()
}
