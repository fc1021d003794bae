/*
 * Each call creates a new credentials manager from the config held since construction.
 */
package com.vk.auth.main

import com.vk.auth.credentials.CredentialsManager

internal class AuthLibConfigProvider(private val config: VkClientAuthLibConfig) : Function0<CredentialsManager?> {
    override fun invoke() = VkClientAuthLib.createCredentialsManager(config)
}
