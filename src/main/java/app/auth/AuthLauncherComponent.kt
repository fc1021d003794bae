/*
 * Declares an OnboardingNotificationsNavigator created only through its nested Factory, which
 * takes a smaller, all non-null set of collaborators: onboarding, core navigation, analytics,
 * preferences, settings and the tabs launcher.
 */
package app.auth

import app.analytics4.AnalyticsProvider
import app.di10.PreferencesProvider
import app.navigation2.CoreNavigationApi
import app.onboarding.di.AuthOnboardingComponent
import appinfo.SettingsProvider
import onboarding.navigation.OnboardingNotificationsNavigator
import ui.navigation2.TabsNavigator

interface AuthLauncherComponent: OnboardingNotificationsNavigator {

    interface Factory {

        fun create(
            authFeatureInternalApi: AuthOnboardingComponent,
            coreNavigationApi: CoreNavigationApi,
            analyticApi: AnalyticsProvider,
            preferencesApi: PreferencesProvider,
            appInfoProviderApi: SettingsProvider,
            mainLauncher: TabsNavigator,
        ): AuthLauncherComponent
    }

}
