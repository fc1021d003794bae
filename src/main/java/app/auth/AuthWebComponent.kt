/*
 * Declares an OnboardingPhoneNavigator whose instances come only from the nested Factory's create
 * method. Its inputs mirror the confirm-code component's, minus the two optional worker starters
 * and the DataHandler, plus a CloseableScreen and a NavigationRouter passed as serviceMenuLauncher
 * and webViewLauncher.
 */
package app.auth

import app.abtest.AbTestComponent
import app.analytics4.AnalyticsProvider
import app.cookie.component.CookieComponentApi
import app.di10.PreferencesProvider
import app.feature.provider.CoreDependencies
import app.navigation.contracts.CloseableScreen
import app.navigation2.CoreNavigationApi
import app.onboarding.di.AuthOnboardingComponent
import appinfo.SettingsProvider
import component.CoreComponent
import onboarding.navigation.OnboardingPhoneNavigator
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.network.model.config.ConfigBase
import app.navigation3.NavigationRouter
import app.component.factory.DependencyProvider
import ui.navigation2.TabsNavigator

interface AuthWebComponent: OnboardingPhoneNavigator {

    interface Factory {
        /**
         * Every parameter is non-null, so callers must supply both launchers; getConfigBaseAction
         * is a function, letting the implementation fetch a ConfigBase whenever it invokes it.
         */
        fun create(
            authFeatureInternalApi: AuthOnboardingComponent,
            coreNavigationApi: CoreNavigationApi,
            analyticApi: AnalyticsProvider,
            appInfoProviderApi: SettingsProvider,
            preferencesApi: PreferencesProvider,
            baseCoreApi: CoreDependencies,
            coreNetworkApi: CoreNetworkApi,
            abTestsApi: AbTestComponent,
            firebaseConfigCookieManagerApi: CookieComponentApi,
            coreInteractorsApi: ConfigProvider2,
            deviceInfoProviderApi: CoreComponent,
            appCampaignApi: DependencyProvider,
            mainLauncher: TabsNavigator,
            serviceMenuLauncher: CloseableScreen,
            webViewLauncher: NavigationRouter,
            getConfigBaseAction: () -> ConfigBase,

            ): AuthWebComponent
    }



}
