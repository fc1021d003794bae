/*
 * Declares a component that extends UserActivitiesComponent. Its nested Factory builds it from
 * network, navigation, analytics, preferences, settings, video chat and navigator dependencies.
 */
package app.feature.component

import app.analytics4.AnalyticsProvider
import app.datahandling.HandlerProvider
import app.di10.PreferencesProvider
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.userprofile.block.UserBlockNavigator
import app.useractivity.di.UserActivitiesComponent
import appinfo.SettingsProvider
import chatapi.VideoChatEngineApi
import navigation7.TabNavigator
import renrerel.RenreRelNavigator
import ru.meltenex.sunlight.network.di.CoreNetworkApi

interface CoreComponent : UserActivitiesComponent {

    interface Factory {
        /**
         * All eleven parameters are required and have no defaults, so adding a dependency here
         * changes every call to create.
         */
        fun create(
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi,
            baseCoreApi: CoreDependencies,
            analyticApi: AnalyticsProvider,
            preferencesApi: PreferencesProvider,
            appInfoProviderApi: SettingsProvider,
            videoChatEngineApi: VideoChatEngineApi,
            navigationHandlerApi: HandlerProvider,
            videoChatLauncher: UserBlockNavigator,
            fenbefenLauncher: TabNavigator,
            renreRelLauncher: RenreRelNavigator,
        ): CoreComponent
    }
}
