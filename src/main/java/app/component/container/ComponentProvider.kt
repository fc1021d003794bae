/*
 * Adds to ComponentFactory a component property, marked for reading on the UI thread, and a helper
 * that resolves a NavigationShareAction by handing the provider and key straight to
 * ComponentFactory.ComponentFactoryDefaults.
 */
package app.component.container

import androidx.annotation.UiThread
import app.screen.NavigationShareAction

/**
 * Провайдер, хранящий созданный компонент
 */
public interface ComponentProvider<C> : ComponentFactory<C> {

    @get:UiThread
    public val component: C

    /**
     * Получение ключа компонента через [ComponentFactory.ComponentFactoryDefaults]
     */
    public object ComponentProviderDefaults {
        /**
         * The provider itself is not used by the lookup; only the key decides the result.
         */
        public fun <C> toComponentKey(
            provider: ComponentProvider<C>,
            key: Class<out NavigationShareAction>,
        ): NavigationShareAction = with(provider) {
            ComponentFactory.ComponentFactoryDefaults
                .toComponentKey(provider, key)
        }
    }
}
