/*
 * Builds the QuaternaryContract component from four holder lookups passed positionally to
 * SlplayOnboardingComponent's factory; the RouterProvider and TabsNavigator results are cast,
 * failing with ClassCastException on another type, and identifier is unused.
 */
package app.feature.components

import app.analytics4.AnalyticsProvider
import app.auth.SlplayOnboardingComponent
import app.component.container.KeyedComponentHolder
import app.contract.QuaternaryContract
import app.contract.RouterProvider
import app.di10.PreferencesProvider
import app.feature.manager.ScopedFeatureContainer
import app.onboarding.di.AuthOnboardingComponent
import ui.navigation2.TabsNavigator

class WebFeatureComponentBuilder(
    featureContainerManager: ScopedFeatureContainer
) : KeyedComponentHolder<QuaternaryContract>(featureContainerManager) {

    override fun buildComponent(identifier: String): QuaternaryContract {
        return SlplayOnboardingComponent.createFactory().create(
            getDependency(RouterProvider::class.java) as AuthOnboardingComponent,
            getDependency(AnalyticsProvider::class.java),
            getDependency(PreferencesProvider::class.java),
            toComponentKey(TabsNavigator::class.java) as TabsNavigator
        )
    }
}
