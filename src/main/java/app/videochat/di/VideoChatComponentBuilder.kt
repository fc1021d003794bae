/*
 * Builds the video chat component for a keyed component holder. The engine and status providers
 * come in through the constructor, and the other dependencies are looked up from the feature
 * container each time buildComponent runs. The result is returned as UserBlockHost, which
 * VideoChatComponent extends through VideoChatUi.
 */
package app.videochat.di

import chatapi.VideoChatEngineApi
import activities.service.ServiceProvider2
import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentHolder
import app.di10.PreferencesProvider
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.userprofile.block.UserBlockHost
import renrerel.RenreRelNavigator
import ru.meltenex.sunlight.network.di.CoreNetworkApi

class VideoChatComponentBuilder (
    featureContainerManager: ScopedFeatureContainer,
    private val videoChatEngineApi: VideoChatEngineApi,
    private val renreRelStatusApi: ServiceProvider2,
) : KeyedComponentHolder<UserBlockHost>(featureContainerManager) {

    /**
     * The identifier is not read here, and every call goes through the factory.
     */
    override fun buildComponent(identifier: String): UserBlockHost {
        // The arguments follow the order of Factory.create. The navigator is the only one obtained
        // through toComponentKey and a cast, and clearAllUserFiles is fixed to false.
        return VideoChatComponentFactory.factory()
            .create(
                getDependency(CoreNetworkApi::class.java),
                getDependency(CoreNavigationApi::class.java),
                getDependency(CoreDependencies::class.java),
                videoChatEngineApi,
                renreRelStatusApi,
                getDependency(PreferencesProvider::class.java),
                toComponentKey(RenreRelNavigator::class.java) as RenreRelNavigator,
                getDependency(AnalyticsProvider::class.java),
                false
            )
    }

}
