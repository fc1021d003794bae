package app.component.container

import app.di.registry.BaseFeature
import app.screen.NavigationShareAction

/**
 * Если поведение провайдера зависит от id открываемого экрана,
 * и из него требуется обозреваемое кэширование, то:
 * 1. Необходимо переопределить метод создания компонента [buildComponent] и
 * внутри использовать переданный identifier или по нему внутри создавать компонент.
 * 2. Для кэширования и последующего доступа к экземпляру компонента можно использовать метод [getComponent].
 * 3. Для удаления ранее закэшированного экземпляра компонента из внутреннего хранилища: [removeComponent].
 */
public interface KeyedComponentProvider<C : BaseFeature> : ComponentFactory<C> {

    /**
     * Возвращает компонент для закрепления его с привязкой к
     * к идентификатору, а также ранее кэшированный, если он был создан ранее.
     */
    public fun getComponent(identifier: String): C

    /**
     * Удаляет компонент для конкретного идентификатора, если ранее он был сохранен
     */
    public fun removeComponent(identifier: String)

    /**
     * Получение ключа компонента через [ComponentFactory.ComponentFactoryDefaults]
     */
    public object KeyedComponentProviderDefaults {
        // Same key lookup as ComponentFactoryDefaults; the provider's cache takes no part in it.
        public fun <C : BaseFeature> toComponentKey(
            provider: KeyedComponentProvider<C>,
            key: Class<out NavigationShareAction>,
        ): NavigationShareAction = with(provider) {
            ComponentFactory.ComponentFactoryDefaults
                .toComponentKey(provider, key)
        }
    }
}
