/*
 * Builds a FeatureApi component per identifier for a keyed holder backed by a
 * ScopedFeatureContainer. buildComponent fetches most collaborators from the holder with
 * getDependency, keyed by class. It takes the theme provider and video chat engine from its own
 * constructor. It resolves four navigators through toComponentKey and casts each result. All of
 * them are then handed to the DaggerFenbefenComponent factory in one call.
 */
package feature

import app.analytics4.AnalyticsProvider
import appinfo.SettingsProvider
import app.component.container.KeyedComponentHolder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.datahandling.HandlerProvider
import app.feature.api2.FeatureApi
import app.feature.manager.ScopedFeatureContainer
import app.theme.provider.ThemeProvider as BelraTroApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import renrerel.RenreRelNavigator as RenreRelLauncher
import app.sympathy4.SympathyNavigator as BelraTroLauncher
import app.profile.navigation.UserProfileNavigator as UserProfileLauncher
import app.userprofile.block.UserBlockNavigator as VideoChatLauncher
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

    override fun buildComponent(identifier: String): FeatureApi {
        // Arguments are positional, so their order must match the parameters of createFeatureApi
        // exactly; swapping two of the same type would compile but wire the wrong object.
        return DaggerFenbefenComponent.createFactory().createFeatureApi(
            getDependency(CoreDependencies::class.java),
            getDependency(CoreNetworkApi::class.java),
            getDependency(CoreNavigationApi::class.java),
            getDependency(ServiceProvider2::class.java),
            belraTroApi,
            videoChatEngineApi,
            getDependency(SettingsProvider::class.java),
            getDependency(HandlerProvider::class.java),
            getDependency(AnalyticsProvider::class.java),
            toComponentKey(UserProfileLauncher::class.java) as UserProfileLauncher,
            toComponentKey(BelraTroLauncher::class.java) as BelraTroLauncher,
            toComponentKey(VideoChatLauncher::class.java) as VideoChatLauncher,
            toComponentKey(RenreRelLauncher::class.java) as RenreRelLauncher
        )
    }
}
