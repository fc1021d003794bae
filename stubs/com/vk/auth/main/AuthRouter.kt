// Stand-in (stubs/): the VK sign-in core's AuthRouter commands (not in the first commit): what the support screen and
// the router are asked to open; PhoneScreenCommand is the phone screen, with the phone to fill in.
package com.vk.auth.main

import android.net.Uri

sealed class AuthRouter {
    /** VK's support page on the given host. */
    fun getUri(host: String): Uri = Uri.Builder().scheme("https").authority(host).appendPath("support").build()

    class PhoneScreenCommand(val instantMerge: Boolean, val phone: String) : AuthRouter()
}
