package feature

import app.analytics4.AnalyticsProvider
import appinfo.SettingsProvider
import app.component.container.KeyedComponentHolder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.datahandling.HandlerProvider
import app.feature.api2.FeatureApi
import app.feature.manager.ScopedFeatureContainer
import belratro.BelraTroApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.play_share_api.launcher.RenreRelLauncher
import ru.meltenex.sunlight.play_share_sympathy_api.launcher.BelraTroLauncher
import ru.meltenex.sunlight.user_profile_api.navigation.UserProfileLauncher
import ru.meltenex.sunlight.video_chat_api.launcher.VideoChatLauncher
import activities.service.ServiceProvider2
import app.feature.api2.DaggerFenbefenComponent
import chatapi.VideoChatEngineApi

class FeatureComponentProvider constructor(
    featureContainerManager: ScopedFeatureContainer,
    private val belraTroApi: BelraTroApi,
    private val videoChatEngineApi: VideoChatEngineApi,
) : KeyedComponentHolder<FeatureApi>(
    featureContainerManager
) {

    /**
     * The identifier is not passed to the factory, so every key gets an identically wired
     * component. Core services come from getDependency. The two engine APIs are the instances
     * injected into this provider and are shared by all keys.
     */
    override fun buildComponent(identifier: String): FeatureApi {
        return DaggerFenbefenComponent.factory().createFeatureApi(
            coreDependencies = getDependency(CoreDependencies::class.java),
            coreNetworkApi = getDependency(CoreNetworkApi::class.java),
            coreNavigationApi = getDependency(CoreNavigationApi::class.java),
            serviceProvider = getDependency(ServiceProvider2::class.java),
            belraTroApi = belraTroApi,
            videoChatEngineApi = videoChatEngineApi,
            settingsProvider = getDependency(SettingsProvider::class.java),
            handlerProvider = getDependency(HandlerProvider::class.java),
            analyticsProvider = getDependency(AnalyticsProvider::class.java),
            userProfileLauncher = toComponentKey(UserProfileLauncher::class.java) as UserProfileLauncher,
            belraTroLauncher = toComponentKey(BelraTroLauncher::class.java) as BelraTroLauncher,
            videoChatLauncher = toComponentKey(VideoChatLauncher::class.java) as VideoChatLauncher,
            renreRelLauncher = toComponentKey(RenreRelLauncher::class.java) as RenreRelLauncher
        )
    }
}
