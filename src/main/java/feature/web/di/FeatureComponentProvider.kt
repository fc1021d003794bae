/*
 * Builds the web feature's component on demand for the keyed holder. buildComponent fetches five
 * dependencies from the holder and passes them positionally to the builder's create.
 */
package feature.web.di

import app.component.container.KeyedComponentHolder
import app.cookies.CookieDependencies
import app.datahandling.HandlerProvider
import app.di10.PreferencesProvider
import app.feature.manager.ScopedFeatureContainer
import appinfo.SettingsProvider
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi

class FeatureComponentProvider(
    featureContainerManager: ScopedFeatureContainer
) : KeyedComponentHolder<FeatureApi>(featureContainerManager) {

    /**
     * The identifier is ignored, so every key yields a component built from the same dependencies.
     */
    override fun buildComponent(identifier: String): FeatureApi {
        return WebComponentFactory.newBuilder()
            .create(
                getDependency(HandlerProvider::class.java),
                getDependency(SettingsProvider::class.java),
                getDependency(CookieDependencies::class.java),
                getDependency(CookieFacadeApi::class.java),
                getDependency(PreferencesProvider::class.java)
            )
    }
}
