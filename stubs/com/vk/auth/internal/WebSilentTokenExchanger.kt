// Stand-in for the VK sign-in SDK's web silent token exchanger (com.vk.auth.internal.WebSilentTokenExchanger),
// which no registry serves: the exchange runs on VK's sign-in servers, which can't be had, so every
// exchange ends in a failure that lets the user try again.
package com.vk.auth.internal

import com.vk.auth.main.SilentAuthSource
import com.vk.auth.main.m0_2
import com.vk.auth.main.v0_2
import com.vk.silentauth.c_2
import java.io.IOException

class WebSilentTokenExchanger : v0_2 {
    override fun a(user: c_2, modifiedUser: m0_2?, source: SilentAuthSource): v0_2.b_2 =
        v0_2.b_2.a_2(IOException("VK sign-in service is not available"), null, isFatal = false)
}
