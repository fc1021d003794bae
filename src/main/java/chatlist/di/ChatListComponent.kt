/*
 * Declares the chat list dependency graph. It injects the chat list and matches fragments through
 * ChatListFragmentInjector. It is created only through its factory, which ChatListFeature calls
 * with twelve externally supplied APIs.
 */
package chatlist.di

import app.analytics4.AnalyticsProvider
import appinfo.SettingsProvider
import app.feature.provider.CoreDependencies
import dagger.Component
import app.navigation2.CoreNavigationApi
import app.datahandling.HandlerProvider
import activities.service.ServiceProvider2 as RenreRelStatusApi
import app.feature3.FeatureComponent as GeoApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import renrerel.RenreRelNavigator as RenreRelLauncher
import navigation7.TabNavigator as BelraTroForYouLauncher
import app.userprofile.block.UserBlockNavigator as VideoChatLauncher
import chatapi.VideoChatEngineApi

interface ChatListComponent : ChatListFragmentInjector {
    @Component.Factory
    interface ChatListComponentFactory {
        /**
         * Every argument is required. Several parameter types are import aliases, so geoApi is an
         * app.feature3.FeatureComponent and videoChatLauncher is a UserBlockNavigator.
         */
        fun create(
            baseCoreApi: CoreDependencies,
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi,
            videoChatEngineApi: VideoChatEngineApi,
            renreRelStatusApi: RenreRelStatusApi,
            geoApi: GeoApi,
            analyticApi: AnalyticsProvider,
            navigationHandlerApi: HandlerProvider,
            appInfoProviderApi: SettingsProvider,
            videoChatLauncher: VideoChatLauncher,
            fenbefenLauncher: BelraTroForYouLauncher,
            renreRelLauncher: RenreRelLauncher
        ): ChatListComponent
    }
}
