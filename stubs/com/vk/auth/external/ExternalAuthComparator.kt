// Stand-in for the VK sign-in SDK's order of external sign-in providers
// (com.vk.auth.external.ExternalAuthComparator), which no registry serves: the provider with the greater
// weight comes first, equal weights by package name.
package com.vk.auth.external

import android.content.Context
import com.vk.silentauth.client.VkExternalAuthProviderInfo

class ExternalAuthComparator(context: Context) : Comparator<VkExternalAuthProviderInfo> {
    override fun compare(first: VkExternalAuthProviderInfo, second: VkExternalAuthProviderInfo): Int {
        val byWeight = second.weight.compareTo(first.weight)
        return if (byWeight != 0) byWeight else first.componentName.packageName.compareTo(second.componentName.packageName)
    }
}
