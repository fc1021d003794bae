package app.component.container

import app.di.registry.FeatureRegistry
import app.screen.NavigationShareAction

/**
 * Респонсибилити по созданию компонента
 */
public interface ComponentFactory<C> {

    /**
     * @param identifier используется опционально.
     * Можно переопределить компонент в иерархии наследования.
     * Провайдер, которому нужно передать уникальный идентификатор,
     * например для хранения связки идентификатор-компонент внутри себя,
     * должен реализовывать [KeyedComponentProvider].
     */
    public fun buildComponent(identifier: String = "identifier:empty"): C

    public fun getFeatureLauncher(featureLauncherClass: Class<out NavigationShareAction>): NavigationShareAction =
        ComponentFactoryDefaults.toComponentKey(this, featureLauncherClass)

    public companion object {
        /** The component that the factory builds, with no identifier. */
        public fun <C> createComponent(factory: ComponentFactory<C>): C = factory.buildComponent()
    }

    /**
     * Получение ключа компонента через [FeatureRegistry]
     */
    public object ComponentFactoryDefaults {
        /**
         * provider is not used; the key is resolved only through FeatureRegistry by the requested
         * class.
         */
        public fun <C> toComponentKey(
            provider: ComponentFactory<C>,
            key: Class<out NavigationShareAction>,
        ): NavigationShareAction {
            val feature = FeatureRegistry.getFeatureLauncher(key)
            return feature
        }
    }
}
