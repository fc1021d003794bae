/*
 * Supplies a VKApiManager from a caller's factory, or builds one from a config plus options.
 */
package app.vkapi

import com.vk.api.external.ExternalApiManager
import com.vk.api.sdk.VKApiConfig
import com.vk.api.sdk.VKApiManager

sealed class VKApiManagerProvider {

    abstract val apiManager: VKApiManager

    class FactoryProvider(private val provider: () -> VKApiManager) : VKApiManagerProvider() {

        /**
         * Calls the factory on every read.
         */
        override val apiManager: VKApiManager
            get() = provider()
    }

    class ConfiguredProvider(
        private val provider: () -> VKApiConfig,
        private val options: (VKApiManager) -> Unit,
    ) : VKApiManagerProvider() {

        /**
         * Each read builds a new ExternalApiManager from a fresh config and applies options first.
         */
        override val apiManager: VKApiManager
            get() {
                val apiConfig = provider()
                return ExternalApiManager(apiConfig).apply {
                    options(this)
                }
            }
    }
}
