/*
 * Builds the SecondaryContract feature component: each dependency is looked up from the keyed
 * holder by its class and passed to NotificationsComponents' factory; identifier is not used.
 */
package app.feature.components

import app.analytics4.AnalyticsProvider
import app.auth.NotificationsComponents
import app.component.container.KeyedComponentHolder
import app.contract.RouterProvider
import app.contract.SecondaryContract
import app.di10.PreferencesProvider
import app.feature.manager.ScopedFeatureContainer
import app.navigation2.CoreNavigationApi
import app.onboarding.di.AuthOnboardingComponent
import appinfo.SettingsProvider
import ui.navigation2.TabsNavigator

class AuthFeatureComponentBuilder(featureContainerManager: ScopedFeatureContainer) :
    KeyedComponentHolder<SecondaryContract>(
        featureContainerManager
    ) {

    override fun buildComponent(identifier: String): SecondaryContract {
        // Arguments are positional, so their order must match the factory's; the two casts throw
        // ClassCastException if the registered objects are of other types.
        return NotificationsComponents.createFactory().create(
            getDependency(RouterProvider::class.java) as AuthOnboardingComponent,
            getDependency(CoreNavigationApi::class.java),
            getDependency(AnalyticsProvider::class.java),
            getDependency(PreferencesProvider::class.java),
            getDependency(SettingsProvider::class.java),
            toComponentKey(TabsNavigator::class.java) as TabsNavigator
        )
    }
}
