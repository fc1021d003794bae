package videochat.di

import app.analytics4.AnalyticsProvider
import app.cookies.CookieDependencies
import app.di10.PreferencesProvider
import app.feature.provider.CoreDependencies
import appinfo.SettingsProvider
import chatapi.VideoChatEngineApi
import component.CoreComponent
import ru.meltenex.sunlight.network.di.CoreNetworkApi

/**
 * The video chat engine: the chat session, rooms, timeline and sending that the chat screens use,
 * built from the app's network, session, device and settings holders.
 */
interface VideoChatComponent : VideoChatEngineApi {

    interface Factory {
        fun create(
            api: CoreNetworkApi,
            dependencies: CoreDependencies,
            cookieDependencies: CookieDependencies,
            coreComponent: CoreComponent,
            settingsProvider: SettingsProvider,
            preferencesProvider: PreferencesProvider,
            analyticsProvider: AnalyticsProvider,
        ): VideoChatComponent
    }
}
