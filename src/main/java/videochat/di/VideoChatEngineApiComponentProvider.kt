package videochat.di

import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentHolder
import app.cookies.CookieDependencies
import app.di10.PreferencesProvider
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import appinfo.SettingsProvider
import chatapi.VideoChatEngineApi
import component.CoreComponent
import ru.meltenex.sunlight.network.di.CoreNetworkApi

/**
 * Holds the video chat engine api that the chat list, sympathy, profile, play share and video chat
 * features take; every dependency comes from the global holders.
 */
class VideoChatEngineApiComponentProvider(
    featureContainerManager: ScopedFeatureContainer
) : KeyedComponentHolder<VideoChatEngineApi>(featureContainerManager) {

    override fun buildComponent(identifier: String): VideoChatEngineApi {
        return DaggerVideoChatComponent.factory().create(
            getDependency(CoreNetworkApi::class.java),
            getDependency(CoreDependencies::class.java),
            getDependency(CookieDependencies::class.java),
            getDependency(CoreComponent::class.java),
            getDependency(SettingsProvider::class.java),
            getDependency(PreferencesProvider::class.java),
            getDependency(AnalyticsProvider::class.java)
        )
    }
}
