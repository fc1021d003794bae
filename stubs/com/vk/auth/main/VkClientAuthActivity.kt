// Stand-in for the VK sign-in SDK's sign-in screen (com.vk.auth.main.VkClientAuthActivity) and its OAuth
// screen, which no registry serves: it creates the sign-in router on its content as the SDK does, and hands the
// password sheet's answers to it (a password taken closes the screen; VK's restore page is not rebuilt).
package com.vk.auth.main

import android.os.Bundle
import com.vk.auth.DefaultAuthActivity
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.ui.password.askpassword.AskPasswordRouter

open class VkClientAuthActivity : DefaultAuthActivity(), AskPasswordRouter {
    lateinit var router: VkClientAuthRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        router = VkClientAuthRouter(this, supportFragmentManager, android.R.id.content, false)
    }

    override fun onPasswordAccepted() = finish()

    override fun openVkIdRestore() {}

    override fun openSupport() = AuthLibBridge.authModel.openSupport(null)

    override fun openOtherAccountLogin() = router.openEnterPhone()

    class OauthActivity : VkClientAuthActivity()
}
