/*
 * Declares an object that acts as an OnboardingConfirmCodeNavigator and is built only through its
 * nested Factory, whose single create method takes all of its collaborators in one call.
 */
package app.auth

import activities.service.DelayConfigListener
import app.abtest.AbTestComponent
import app.analytics4.AnalyticsProvider
import app.callback.ActionListener
import app.component.factory.DependencyProvider
import app.cookie.component.CookieComponentApi
import app.datahandling.DataHandler
import app.di10.PreferencesProvider
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.onboarding.di.AuthOnboardingComponent
import appinfo.SettingsProvider
import component.CoreComponent
import onboarding.navigation.OnboardingConfirmCodeNavigator
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.network.model.config.ConfigBase
import ui.navigation2.TabsNavigator

interface AuthComponent: OnboardingConfirmCodeNavigator {

    interface Factory {
        /**
         * Two inputs, favoritesSyncWorkerStarter and renreRelUserStatusWorkerStarter, are
         * nullable, so an implementation must cope with their absence. getConfigBaseAction is
         * passed as a function rather than a ConfigBase value, so a config is obtained only when
         * the implementation calls it.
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
            favoritesSyncWorkerStarter: ActionListener?,
            getConfigBaseAction: () -> ConfigBase,
            navigationHandler: DataHandler,
            renreRelUserStatusWorkerStarter: DelayConfigListener?,
        ): AuthComponent
    }

}
