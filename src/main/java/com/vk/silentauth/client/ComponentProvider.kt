/*
 * Supplies the component names of services to query. PackageManagerProvider finds services
 * answering the GET_INFO action, drops the app's own package and any package the filter rejects,
 * and sorts the rest when a comparator is given. CompositeProvider concatenates the lists of
 * several providers. The force flag is only passed through.
 */
package com.vk.silentauth.client

import android.content.ComponentName
import android.content.Context
import android.content.Intent

interface ComponentProvider {
    fun getComponentNames(force: Boolean): List<ComponentName>

    class CompositeProvider(private val providers: Collection<ComponentProvider>) : ComponentProvider {
        override fun getComponentNames(force: Boolean): List<ComponentName> {
            // Results are joined in the collection's iteration order, and duplicates across
            // providers are kept.
            val result = ArrayList<ComponentName>()
            for (provider in providers) {
                result.addAll(provider.getComponentNames(force))
            }
            return result
        }
    }

    class PackageManagerProvider(
        context: Context,
        private val filter: ProviderFilter = ProviderFilter.getAcceptAll(),
        private val comparator: Comparator<VkExternalAuthProviderInfo>? = null,
    ) : ComponentProvider {

        /**
         * The application context is kept so the provider does not hold on to the caller's
         * context.
         */
        private val appContext = context.applicationContext

        override fun getComponentNames(force: Boolean): List<ComponentName> {
            val serviceIntent = Intent("com.vk.silentauth.action.GET_INFO")
            val resolves = appContext.packageManager.queryIntentServices(serviceIntent, 0)
            var providerInfoList = ComponentResolver.getProviderInfos(appContext, resolves, force)
                .filterNot { it.componentName.packageName == appContext.packageName }
                .filter { filter.accepts(it.componentName.packageName) }
            // Without a comparator, the order is the one getProviderInfos returns.
            comparator?.let {
                providerInfoList = providerInfoList.sortedWith(it)
            }
            return providerInfoList.map { it.componentName }
        }
    }
}
