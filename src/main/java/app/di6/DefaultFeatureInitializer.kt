/*
 * Supplies the class-keyed map of feature component providers: each init() call creates a new
 * DaggerAppComponent from the app and feature container and returns its getHolders() map.
 */
package app.di6

import app.component.container.ComponentProvider
import app.feature.manager.ScopedFeatureContainer
import app.viewmodel.ServiceInitializers
import ru.galrenix.appdating.app.DatingApp

// Реализация, возвращающая холдеры компонентов фич из Dagger-компонента
class DefaultFeatureInitializer(
    private val context: DatingApp,
    private val featureContainer: ScopedFeatureContainer
) : ServiceInitializers {
    override fun init(): Map<Class<*>, ComponentProvider<*>> {
        return DaggerAppComponent.factory().create(context, featureContainer).getHolders()
    }
}
