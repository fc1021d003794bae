/*
 * Declares an OnboardingSlplayNavigator built through its nested Factory from just four required
 * collaborators, with no network, config or core navigation inputs.
 */
package app.auth

import app.analytics4.AnalyticsProvider
import app.di10.PreferencesProvider
import app.onboarding.di.AuthOnboardingComponent
import onboarding.navigation.OnboardingSlplayNavigator
import ui.navigation2.TabsNavigator

interface AuthSimpleComponent: OnboardingSlplayNavigator {

    interface Factory {

        fun create(
            authFeatureInternalApi: AuthOnboardingComponent,
            analyticApi: AnalyticsProvider,
            preferencesApi: PreferencesProvider,
            mainLauncher: TabsNavigator,
        ): AuthSimpleComponent
    }
}
