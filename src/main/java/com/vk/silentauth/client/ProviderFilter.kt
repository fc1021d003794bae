package com.vk.silentauth.client

/**
 * Decides per host package whether a discovered provider is kept. The package manager provider
 * defaults to accepting every package.
 */
interface ProviderFilter {

    /**
     * Check if provider should be used
     */
    fun accepts(hostPackage: String): Boolean

    companion object {
        private val ACCEPT_ALL = object : ProviderFilter {
            override fun accepts(hostPackage: String) = true
        }

        /**
         * Returns a filter that accepts all providers.
         *
         * This is an object of the [ProviderFilter] interface that accept all providers. It is a constant object
         * defined as `ACCEPT_ALL`. The `accepts` method of this object always returns `true`
         * for any host package.
         *
         * @return a [ProviderFilter] object that accepts all providers.
         */
        fun getAcceptAll(): ProviderFilter {
            return ACCEPT_ALL
        }
    }
}
