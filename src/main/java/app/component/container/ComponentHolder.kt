package app.component.container

import app.feature.manager.ScopedFeatureContainer
import app.screen.NavigationShareAction

public abstract class ComponentHolder<C>(
    private val globalFeatureContainer: ScopedFeatureContainer,
) : ComponentProvider<C> {

    private var _component: C? = null
    /**
     * Built lazily on first access and then cached for the holder's lifetime. buildComponent runs
     * with the default identifier, and since there is no locking, access is expected from the UI
     * thread.
     */
    override val component: C get() = _component ?: buildComponent().also { _component = it }

    /**
     * The component, built on first use, as FeatureFactory takes it to hand one feature's api to
     * another.
     */
    public fun getApi(): C = component

    public fun toComponentKey(key: Class<out NavigationShareAction>): NavigationShareAction {
        return ComponentProvider.ComponentProviderDefaults.toComponentKey(this, key)
    }

    /**
     * Dependencies come from the global container passed to the holder, not from the built
     * component.
     */
    public fun <T> getDependency(key: Class<T>): T {
        return globalFeatureContainer.get(key)
    }
}
