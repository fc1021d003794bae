// Stand-in for the VK mini-app SDK's anonymous feature toggles (com.vk.superapp.toggles), which no registry
// serves and the first commit lacks: the settings that SuperappConfig carries (with the signed-in user that
// the kit's start hands them), the store they are kept in, and the manager that applies a config to the
// store on the kit's executor. Only the members that SuperappKit calls.
package com.vk.superapp.toggles

import app.model2.AuthData
import com.vk.superapp.core.SuperappConfig

class AnonymousFeatureSettings {
    private val features = Features()

    fun features(): Features = features

    class Features {
        /** The user whose toggles apply; null until the kit's start reads the auth bridge. */
        @Volatile
        var authData: AuthData? = null
            private set

        fun setAuthBridge(authData: AuthData) {
            this.authData = authData
        }
    }
}

class AnonymousFeatureConfig(val settings: AnonymousFeatureSettings, val force: Boolean)

/** Keeps the config that was applied last. */
class AnonymousFeatureStore {
    @Volatile
    var config: AnonymousFeatureConfig? = null
        private set

    fun save(config: AnonymousFeatureConfig) {
        this.config = config
    }
}

class AnonymousFeatureManagerUtils(
    private val anonymousFeatureProvider: AnonymousFeatureStore,
    private val executorFactory: SuperappConfig.ExecutorFactories
) {
    /** A config replaces a stored one only when forced. */
    fun setConfig(config: AnonymousFeatureConfig) {
        executorFactory.defaultExecutor().execute {
            if (config.force || anonymousFeatureProvider.config == null) anonymousFeatureProvider.save(config)
        }
    }
}
