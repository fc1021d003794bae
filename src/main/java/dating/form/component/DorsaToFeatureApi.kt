package dating.form.component

import app.analytics4.AnalyticsProvider
import app.datahandling.HandlerProvider
import app.feature.provider.CoreDependencies
import app.di10.PreferencesProvider
import app.feature3.FeatureComponent
import app.navigation2.CoreNavigationApi
import app.userprofile.UserProfileNavigator
import appinfo.SettingsProvider
import navigation2.NavigationBlockListener
import navigation4.ResultNavigator
import app.feature.api.FeatureApi as DalviRiaSelectApi
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.di.CoreNetworkApi

/**
 * The public entry point of the dating form feature. It inherits every inject method and the
 * navigation API from DorsaToComponent2.
 */
interface DorsaToFeatureApi : DorsaToComponent2 {

    /**
     * Every dependency is passed in explicitly, so adding one here also means supplying it in
     * DorsaToComponentBuilder.buildComponent.
     */
    interface Factory {

        fun create(
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi,
            baseCoreApi: CoreDependencies,
            navigationHandlerApi: HandlerProvider,
            analyticApi: AnalyticsProvider,
            appInfoProviderApi: SettingsProvider,
            dalviRiaSelectApi: DalviRiaSelectApi,
            coreInteractorsApi: ConfigProvider2,
            regionLauncher: ResultNavigator,
            splashLauncher: NavigationBlockListener,
            geoApi: FeatureComponent,
            preferencesApi: PreferencesProvider,
            userProfileAvatarLauncher: UserProfileNavigator,
        ): DorsaToFeatureApi

    }

}
