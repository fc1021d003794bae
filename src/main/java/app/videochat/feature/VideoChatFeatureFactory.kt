/*
 * Builds a DaggerCoreComponent as the FeatureContract, combining dependencies resolved through the
 * KeyedComponentHolder base with a VideoChatEngineApi passed in at construction. The launcher type
 * names are import aliases, so each launcher argument has the aliased navigator type, such as
 * UserBlockNavigator for VideoChatLauncher.
 */
package app.videochat.feature

import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentHolder
import app.feature.provider.CoreDependencies
import featurecomponent.DaggerCoreComponent
import app.feature.manager.ScopedFeatureContainer
import app.contracts.FeatureContract
import app.datahandling.HandlerProvider
import app.navigation2.CoreNavigationApi
import renrerel.RenreRelNavigator as RenreRelLauncher
import navigation7.TabNavigator as BelraTroForYouLauncher
import app.di10.PreferencesProvider
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import appinfo.SettingsProvider
import chatapi.VideoChatEngineApi
import app.userprofile.block.UserBlockNavigator as VideoChatLauncher

/**
 * videoChatEngineApi is the only dependency passed in rather than looked up through the base
 * class.
 */
class VideoChatFeatureFactory(
    featureContainerManager: ScopedFeatureContainer,
    private val videoChatEngineApi: VideoChatEngineApi
) : KeyedComponentHolder<FeatureContract>(featureContainerManager) {

    /**
     * Most arguments come from getDependency by interface class. The three launchers instead come
     * from toComponentKey and are cast with as, which throws ClassCastException if the returned
     * object is not that navigator type.
     */
    override fun buildComponent(identifier: String): FeatureContract {
        return DaggerCoreComponent.builder()
            .create(
                coreNetworkApi = getDependency(CoreNetworkApi::class.java),
                coreNavigationApi = getDependency(CoreNavigationApi::class.java),
                baseCoreApi = getDependency(CoreDependencies::class.java),
                analyticApi = getDependency(AnalyticsProvider::class.java),
                preferencesApi = getDependency(PreferencesProvider::class.java),
                appInfoProviderApi = getDependency(SettingsProvider::class.java),
                videoChatEngineApi = videoChatEngineApi,
                navigationHandlerApi = getDependency(HandlerProvider::class.java),
                videoChatLauncher = toComponentKey(VideoChatLauncher::class.java) as VideoChatLauncher,
                fenbefenLauncher = toComponentKey(BelraTroForYouLauncher::class.java) as BelraTroForYouLauncher,
                renreRelLauncher = toComponentKey(RenreRelLauncher::class.java) as RenreRelLauncher
            )
    }
}
