/*
 * Creates the service menu's component when its holder asks for one. It fetches each of the eight
 * dependencies the factory needs from the feature container given to the constructor, then passes
 * them to DatingServiceMenuComponent's factory. The result is returned as DatingServiceMenuApi, so
 * callers see it through that api.
 */
package ru.galrenix.appdating.servicemenu.di

import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentHolder
import app.cookies.CookieDependencies
import app.di10.PreferencesProvider
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import appinfo.SettingsProvider
import component.CoreComponent
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi
import servicemenu.DatingServiceMenuComponent

/**
 * Builds the service menu component, pulling each dependency from the shared feature container.
 */
class DatingServiceMenuComponentBuilder(featureContainerManager: ScopedFeatureContainer) :
    KeyedComponentHolder<DatingServiceMenuApi>(featureContainerManager) {

    /**
     * The identifier is never read, so every call builds an equivalent component whichever key it
     * is for.
     */
    override fun buildComponent(identifier: String): DatingServiceMenuApi =
        DatingServiceMenuComponent.factory().create(
            getDependency(PreferencesProvider::class.java),
            getDependency(CoreNavigationApi::class.java),
            getDependency(CoreDependencies::class.java),
            getDependency(AnalyticsProvider::class.java),
            getDependency(SettingsProvider::class.java),
            getDependency(CoreComponent::class.java),
            getDependency(CookieFacadeApi::class.java),
            getDependency(CookieDependencies::class.java),
        )
}
