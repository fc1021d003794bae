// Stand-in for the VK sign-in SDK's sign-in screen (com.vk.auth.main.VkClientAuthActivity) and its OAuth
// screen, which no registry serves: the sign-in library names their classes; nothing signs in here.
package com.vk.auth.main

import com.vk.auth.DefaultAuthActivity

open class VkClientAuthActivity : DefaultAuthActivity() {
    class OauthActivity : VkClientAuthActivity()
}
