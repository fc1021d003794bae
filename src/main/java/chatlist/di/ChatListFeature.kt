/*
 * Builds and tears down one chat list component per identifier on top of KeyedComponentHolder.
 * buildComponent feeds the Dagger factory with shared dependencies, the injected video chat
 * engine, a geo feature fetched for the same identifier, and three launchers from toComponentKey.
 * The resulting ChatListComponent counts as a DatingFeatureApi because it extends
 * ChatListFragmentInjector. removeComponent undoes the per-identifier part.
 */
package chatlist.di

import app.analytics4.AnalyticsProvider
import appinfo.SettingsProvider
import app.component.container.KeyedComponentHolder
import app.feature.provider.CoreDependencies
import app.dating.api.DatingFeatureApi
import app.feature.manager.ScopedFeatureContainer
import app.navigation2.CoreNavigationApi
import app.datahandling.HandlerProvider
import activities.service.ServiceProvider2 as RenreRelStatusApi
import app.feature3.FeatureComponent as GeoApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import renrerel.RenreRelNavigator as RenreRelLauncher
import navigation7.TabNavigator as BelraTroForYouLauncher
import app.userprofile.block.UserBlockNavigator as VideoChatLauncher
import chatapi.VideoChatEngineApi

class ChatListFeature(
    private val featureContainerManager: ScopedFeatureContainer,
    private val videoChatEngineApi: VideoChatEngineApi
): KeyedComponentHolder<DatingFeatureApi>(featureContainerManager) {

    override fun removeComponent(identifier: String) {
        super.removeComponent(identifier)
        // Runs after the base removal and releases the geo feature that buildComponent obtained
        // for this identifier, so each acquisition has a matching release.
        featureContainerManager.release(GeoApi::class.java, identifier)
    }

    override fun buildComponent(identifier: String): DatingFeatureApi {
        return DaggerChatListComponent.factory().create(
            baseCoreApi = getDependency(CoreDependencies::class.java),
            coreNetworkApi = getDependency(CoreNetworkApi::class.java),
            coreNavigationApi = getDependency(CoreNavigationApi::class.java),
            videoChatEngineApi = videoChatEngineApi,
            renreRelStatusApi = getDependency(RenreRelStatusApi::class.java),
            geoApi = featureContainerManager.getFeature(GeoApi::class.java, identifier) as GeoApi,
            analyticApi = getDependency(AnalyticsProvider::class.java),
            navigationHandlerApi = getDependency(HandlerProvider::class.java),
            appInfoProviderApi = getDependency(SettingsProvider::class.java),
            videoChatLauncher = toComponentKey(VideoChatLauncher::class.java) as VideoChatLauncher,
            fenbefenLauncher = toComponentKey(BelraTroForYouLauncher::class.java) as BelraTroForYouLauncher,
            renreRelLauncher = toComponentKey(RenreRelLauncher::class.java) as RenreRelLauncher
        )
    }
}
