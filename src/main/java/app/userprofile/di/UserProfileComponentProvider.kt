/*
 * Builds the user profile API component for a key by combining dependencies looked up through the
 * keyed holder with four APIs given to the constructor. KeyedComponentHolder, constructed with the
 * ScopedFeatureContainer, provides getDependency and toComponentKey, which the buildComponent
 * override uses to collect every factory argument.
 */
package app.userprofile.di

import activities.service.ServiceProvider2
import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentHolder
import app.cookies.CookieDependencies
import app.datahandling.HandlerProvider
import app.di10.PreferencesProvider
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.feature3.FeatureComponent
import app.navigation.NavigationListener
import app.navigation.contracts.NavigationScreen
import app.navigation2.CoreNavigationApi
import app.sympathy4.SympathyNavigator
import app.theme.provider.ThemeProvider
import app.userprofile.UserProfileNavigator
import app.userprofile.block.UserBlockNavigator
import appinfo.SettingsProvider
import app.navigation12.VideoReviewCreateLauncher
import app.navigation12.PrivoFenLauncher
import chatapi.VideoChatEngineApi
import navigation.FormStepNavigator
import navigation2.NavigationBlockListener
import navigation5.NavigationHandler
import renrerel.RenreRelNavigator
import reviewsearch.api.SearchComponent
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import userprofile.api.UserProfileApi

/**
 * featureContainerManager is only handed to the base class and not kept. The other four APIs skip
 * the container lookup and go straight to the factory. Their constructor order differs from their
 * argument order: the ThemeProvider goes before the FeatureComponent in the call.
 */
class UserProfileComponentProvider(
    featureContainerManager: ScopedFeatureContainer,
    private val geoApi: FeatureComponent,
    private val belraTroApi: ThemeProvider,
    private val videoChatEngineApi: VideoChatEngineApi,
    private val datingPublishVideoApi: SearchComponent,
) : KeyedComponentHolder<UserProfileApi>(featureContainerManager) {

    override fun buildComponent(identifier: String): UserProfileApi {
        // Arguments are positional and follow the order of UserProfileComponentFactory.create: six
        // looked-up core providers, the theme and feature APIs, four more looked-up providers, the
        // video chat and search APIs, then eleven navigators and launchers. Reordering any of them
        // breaks the type match. Each toComponentKey result is cast to its expected type, so a
        // wrong or null result makes that cast throw and the component is not built.
        return UserProfileComponent.factory().create(
            getDependency(CoreDependencies::class.java),
            getDependency(CoreNetworkApi::class.java),
            getDependency(CoreNavigationApi::class.java),
            getDependency(CookieDependencies::class.java),
            getDependency(PreferencesProvider::class.java),
            getDependency(ServiceProvider2::class.java),
            belraTroApi,
            geoApi,
            getDependency(AnalyticsProvider::class.java),
            getDependency(HandlerProvider::class.java),
            getDependency(SettingsProvider::class.java),
            getDependency(ConfigProvider2::class.java),
            videoChatEngineApi,
            datingPublishVideoApi,
            toComponentKey(NavigationScreen::class.java) as NavigationScreen,
            toComponentKey(PrivoFenLauncher::class.java) as PrivoFenLauncher,
            toComponentKey(UserBlockNavigator::class.java) as UserBlockNavigator,
            toComponentKey(SympathyNavigator::class.java) as SympathyNavigator,
            toComponentKey(FormStepNavigator::class.java) as FormStepNavigator,
            toComponentKey(RenreRelNavigator::class.java) as RenreRelNavigator,
            toComponentKey(VideoReviewCreateLauncher::class.java) as VideoReviewCreateLauncher,
            toComponentKey(NavigationListener::class.java) as NavigationListener,
            toComponentKey(NavigationBlockListener::class.java) as NavigationBlockListener,
            toComponentKey(UserProfileNavigator::class.java) as UserProfileNavigator,
            toComponentKey(NavigationHandler::class.java) as NavigationHandler,
        )
    }
}
