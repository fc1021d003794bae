// Stand-in for the VK sign-in SDK's silent token exchanger (shrunk name v0_2, which the app's
// vkauth.SilentAuthProvider implements), which no registry serves: the host app trades the silent token
// of a VK user for its own session and answers with the outcome.
package com.vk.auth.main

import com.vk.silentauth.c_2

/** The kit's builder takes the exchanger under its full name. */
typealias SilentTokenExchanger = v0_2

interface v0_2 {

    fun a(user: c_2, modifiedUser: m0_2?, source: SilentAuthSource): b_2

    /** The outcome of an exchange. */
    sealed class b_2 {
        /** The exchange failed; a network failure is not fatal, so the user may try again. */
        class a_2(val error: Throwable, val message: String?, val isFatal: Boolean = true) : b_2()

        /** The host app's session: its token and user id. */
        class b_3(val token: String, val userId: Long) : b_2()
    }
}
