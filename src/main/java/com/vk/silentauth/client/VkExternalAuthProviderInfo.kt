package com.vk.silentauth.client

import android.content.ComponentName

/**
 * Represents information about an external authentication provider.
 *
 * @param componentName The component name of the authentication provider.
 * @param weight The weight or priority of the authentication provider.
 */
data class VkExternalAuthProviderInfo(
    val componentName: ComponentName,
    val weight: Int
)
