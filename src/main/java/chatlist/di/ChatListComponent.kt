package chatlist.di

import app.analytics4.AnalyticsProvider
import appinfo.SettingsProvider
import app.feature.provider.CoreDependencies
import dagger.Component
import app.navigation2.CoreNavigationApi
import app.datahandling.HandlerProvider
import playsharestatus.RenreRelStatusApi
import ru.meltenex.sunlight.geo_api.GeoApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.play_share_api.launcher.RenreRelLauncher
import ru.meltenex.sunlight.play_share_sympathy_for_you_api.launcher.BelraTroForYouLauncher
import ru.meltenex.sunlight.video_chat_api.launcher.VideoChatLauncher
import chatapi.VideoChatEngineApi

/**
 * Builds the chat list graph from core, network, navigation, video chat, geo, analytics and
 * launcher dependencies supplied at creation.
 */
interface ChatListComponent : ChatListFragmentInjector {
    /**
     * Every argument must be provided when creating the component; the feature holder fills them
     * from its container and launchers.
     */
    @Component.Factory
    interface ChatListComponentFactory {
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
