// Stand-in for the VK sign-in SDK's Google credentials manager (com.vk.auth.credentials.VkGoogleCredentialsManager),
// which no registry serves: Google's saved sign-ins are a sign-in service, not rebuilt; it keeps no
// credentials, so a logout has nothing to clear.
package com.vk.auth.credentials

import android.content.Context

class VkGoogleCredentialsManager(context: Context) : CredentialsManager {
    override val logoutHandler: CredentialsManager.LogoutHandler? = null
}
