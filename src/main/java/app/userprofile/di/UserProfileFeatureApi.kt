package app.userprofile.di

import activities.service.ServiceProvider2
import app.analytics4.AnalyticsProvider
import app.cookies.CookieDependencies
import app.datahandling.HandlerProvider
import app.di10.PreferencesProvider
import app.feature.provider.CoreDependencies
import app.feature3.FeatureComponent
import app.navigation.NavigationListener
import app.navigation.contracts.NavigationScreen
import app.navigation2.CoreNavigationApi
import app.sympathy4.SympathyNavigator
import app.theme.provider.ThemeProvider
import app.userprofile.UserProfileNavigator
import app.userprofile.block.UserBlockNavigator
import appinfo.SettingsProvider
import app.navigation12.VideoReviewCreateLauncher
import app.navigation12.PrivoFenLauncher
import chatapi.VideoChatEngineApi
import navigation.FormStepNavigator
import navigation2.NavigationBlockListener
import navigation5.NavigationHandler
import renrerel.RenreRelNavigator
import reviewsearch.api.SearchComponent
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.di.CoreNetworkApi

/**
 * Api компонента
 */
interface UserProfileFeatureApi : UserProfileComponent2 {

    /**
     * Фабрика для создания компонента [UserProfileFeatureApi]
     */
    interface UserProfileComponentFactory {
        /**
         * Arguments are positional and the provider passes them in this exact order. Several
         * parameter names do not match their types (for example, belraTroApi is a
         * ThemeProvider), so when reordering, go by the type and not the name.
         */
        fun create(
            baseCoreApi: CoreDependencies,
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi,
            sessionInfoApi: CookieDependencies,
            preferencesApi: PreferencesProvider,
            statusApi: ServiceProvider2,
            belraTroApi: ThemeProvider,
            geoApi: FeatureComponent,
            analyticApi: AnalyticsProvider,
            navigationHandlerApi: HandlerProvider,
            appInfoProviderApi: SettingsProvider,
            coreInteractorsApi: ConfigProvider2,
            videoChatEngineApi: VideoChatEngineApi,
            datingPublishVideoApi: SearchComponent,
            authLauncher: NavigationScreen,
            privoFenLauncher: PrivoFenLauncher,
            videoChatLauncher: UserBlockNavigator,
            sympathyLauncher: SympathyNavigator,
            dorsaToLauncher: FormStepNavigator,
            renreRelLauncher: RenreRelNavigator,
            videoReviewCreateLauncher: VideoReviewCreateLauncher,
            deactivateAccountLauncher: NavigationListener,
            splashLauncher: NavigationBlockListener,
            userProfileAvatarLauncher: UserProfileNavigator,
            userActivityLauncher: NavigationHandler,
        ): UserProfileFeatureApi
    }
}
