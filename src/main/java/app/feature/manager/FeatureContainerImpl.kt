/*
 * Keeps three maps filled at different times: global components from the service initializer,
 * keyed feature providers from the view-model initializer, and navigation launchers copied from
 * the global ComponentsHolder. initialize must run first; it fills the global map at once but only
 * stores the feature initializer. That map is loaded on the first getFeature or getFeatureHolder
 * call, and launchers are copied on the first getLauncher call.
 */
package app.feature.manager

import app.component.container.ComponentProvider
import app.component.container.KeyedComponentProvider
import app.di.registry.BaseFeature
import app.screen.NavigationShareAction
import app.viewmodel.ServiceInitializers
import app.viewmodel.ViewModelInitializers
import zenvalia.ComponentsHolder

class FeatureContainerImpl(
    private val globalHolder: MutableMap<Class<*>, ComponentProvider<*>> = mutableMapOf(),
    private val featureHolder: MutableMap<Class<BaseFeature>, KeyedComponentProvider<BaseFeature>> = mutableMapOf(),
    private val featureLauncher: MutableMap<Class<*>, NavigationShareAction> = mutableMapOf(),
) : ScopedFeatureContainer {

    /**
     * Null until initialize runs; while null, loadFeatureHolders adds nothing and every feature
     * lookup throws.
     */
    private var featureInitializer: ViewModelInitializers? = null

    @Suppress("UNCHECKED_CAST")
    private fun loadFeatureHolders() {
        featureInitializer?.let { initializer ->
            featureHolder.putAll(initializer.init() as Map<Class<BaseFeature>, KeyedComponentProvider<BaseFeature>>)
        }
    }

    override fun getLauncher(key: Class<out NavigationShareAction>): NavigationShareAction {
        // The copy happens only while the map is empty, so later calls read the cached launchers.
        if (featureLauncher.isEmpty()) {
            val componentProvider = globalHolder[ComponentsHolder::class.java]?.component
            // If no ComponentsHolder entry is registered, the value is null and this cast throws
            // before the IllegalStateException below is reached.
            val allFeatureLaunchers = (componentProvider as ComponentsHolder).components
            featureLauncher.putAll(allFeatureLaunchers)
        }

        return featureLauncher[key] ?: throw IllegalStateException("failed get feature launcher $key")
    }

    @Suppress("UNCHECKED_CAST")
    override fun <D> get(key: Class<D>): D {
        return globalHolder[key]?.component as D? ?: throw IllegalStateException("failed get global holder $key")
    }

    override fun release(key: Class<out BaseFeature>, featureIdentifier: String) {
        // release does not trigger loading, so before the first feature lookup it throws for every
        // key.
        val holder = featureHolder[key] ?: throw IllegalStateException("failed release feature holder $key")
        holder.removeComponent(featureIdentifier)
    }

    override fun getFeature(key: Class<out BaseFeature>, featureIdentifier: String): BaseFeature {
        return getFeatureHolder(key).getComponent(featureIdentifier)
    }

    fun getFeatureHolder(key: Class<out BaseFeature>): KeyedComponentProvider<out BaseFeature> {
        // Loading runs only on an empty map; if the initializer yields an empty map, loading is
        // tried again on each call.
        if (featureHolder.isEmpty()) loadFeatureHolders()

        return featureHolder[key] ?: throw IllegalStateException("failed get feature holder $key")
    }

    fun initialize(
        globalInitializer: ServiceInitializers,
        featureInitializer: ViewModelInitializers
    ): ScopedFeatureContainer {
        this.globalHolder.putAll(globalInitializer.init())
        this.featureInitializer = featureInitializer
        return this
    }

}
