// Stand-in for the VK sign-in SDK's resolver of silent sign-in services (com.vk.silentauth.client.ComponentResolver),
// which no registry serves: the services that answer the silent sign-in action, each with the priority
// that its intent filter gives as weight; kept until [force] asks to look again.
package com.vk.silentauth.client

import android.content.ComponentName
import android.content.Context
import android.content.pm.ResolveInfo

internal object ComponentResolver {
    private var cached: List<VkExternalAuthProviderInfo>? = null

    @Synchronized
    fun getProviderInfos(context: Context, resolves: List<ResolveInfo>, force: Boolean): List<VkExternalAuthProviderInfo> {
        cached?.takeIf { !force }?.let { return it }
        return resolves.mapNotNull { resolve ->
            resolve.serviceInfo?.let { VkExternalAuthProviderInfo(ComponentName(it.packageName, it.name), resolve.priority) }
        }.also { cached = it }
    }
}
