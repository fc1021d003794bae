/*
 * Declares the video chat component, which combines the fragment-attaching UI contract with video
 * recorder dependencies, and a factory that assembles it from network, navigation, core, engine,
 * status, preferences, navigator and analytics dependencies plus one flag.
 */
package app.videochat.di

import chatapi.VideoChatEngineApi
import activities.service.ServiceProvider2
import app.analytics4.AnalyticsProvider
import app.di10.PreferencesProvider
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import renrerel.RenreRelNavigator
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import videorecorder.VideoRecorderDependencies

interface VideoChatComponent: VideoChatUi, VideoRecorderDependencies {

    interface Factory {
        /**
         * clearAllUserFiles is the only argument that is not a dependency;
         * VideoChatComponentBuilder always passes false.
         */
        fun create(coreNetworkApi: CoreNetworkApi,
                   coreNavigationApi: CoreNavigationApi,
                   baseCoreApi: CoreDependencies,
                   videoChatEngineApi: VideoChatEngineApi,
                   renreRelStatusApi: ServiceProvider2,
                   preferencesApi: PreferencesProvider,
                   renreRelLauncher: RenreRelNavigator,
                   analyticApi: AnalyticsProvider,
                   clearAllUserFiles: Boolean
        ): VideoChatComponent
    }

}
