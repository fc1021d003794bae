/*
 * Adds nothing to AuthOnboardingComponent except a nested Factory, which produces the component
 * from eleven external dependency APIs.
 */
package app.onboarding.di

import app.analytics4.AnalyticsProvider
import app.cookies.CookieDependencies
import app.di10.PreferencesProvider
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import appinfo.SettingsProvider
import component2.FeatureDependencies
import profile.data.ProfileDataSource
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ui.navigation2.TabsNavigator

interface WelreViaComponent :
    AuthOnboardingComponent {

    interface Factory {
        /**
         * Every parameter is non-null and has no default, so a caller must supply all eleven. The
         * holder passes them by name, so renaming a parameter breaks that call site.
         */
        fun create(
            baseCoreApi: CoreDependencies,
            coreNetworkApi: CoreNetworkApi,
            sessionInfoApi: CookieDependencies,
            coreNavigationApi: CoreNavigationApi,
            preferencesApi: PreferencesProvider,
            cookieFacadeApi: CookieFacadeApi,
            analyticApi: AnalyticsProvider,
            appInfoProviderApi: SettingsProvider,
            regionSelectApi: FeatureDependencies,
            mainLauncher: TabsNavigator,
            welreViaApi: ProfileDataSource,
        ): WelreViaComponent
    }
}
