/*
 * Supplies launcher dependencies: it looks up the registered ComponentsHolder and wraps it in a
 * LauncherResolver exposed as a NavigationShareActionFactory.
 */
package launcher.di

import app.di.registry.FeatureRegistry
import app.navigation8.LauncherResolver
import app.screen.NavigationShareActionFactory
import zenvalia.ComponentsHolder

class LauncherModule {
    fun getLauncherApi(): ComponentsHolder {
        // Read from the global registry on every call; nothing is cached here.
        return FeatureRegistry.getDependency(ComponentsHolder::class.java)
    }

    fun provideRepository(
        launcherApi:ComponentsHolder
    ):NavigationShareActionFactory{
        return LauncherResolver(launcherApi)
    }
}
