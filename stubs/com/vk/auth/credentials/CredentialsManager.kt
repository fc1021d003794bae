// Stand-in for the VK sign-in SDK's saved-credentials manager (com.vk.auth.credentials.CredentialsManager), which
// no registry serves: what is told when the user logs out.
package com.vk.auth.credentials

interface CredentialsManager {
    val logoutHandler: LogoutHandler?

    fun interface LogoutHandler {
        fun onLogout()
    }
}
