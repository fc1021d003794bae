/*
 * Builds and tears down one PrivoFenComponent per string identifier, exposing each as a
 * VerificationStep through KeyedComponentHolder. buildComponent draws its factory arguments from
 * four sources: shared dependencies through getDependency, per-identifier features from the
 * feature container, casts of toComponentKey results for the five navigator types, and three APIs
 * fixed at construction. removeComponent undoes the per-identifier part, releasing the two
 * features that buildComponent obtained with getFeature for that identifier.
 */
package app.privofen.di2

import app.analytics4.AnalyticsProvider
import view.contract.AppUpdatePopupDependencies
import app.component.container.KeyedComponentHolder
import app.cookies.CookieDependencies
import app.di10.PreferencesProvider
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.feature3.FeatureComponent
import app.gson.GsonProvider
import app.navigation.analytics.AnalyticsNavigator
import app.navigation.contracts.NavigationScreen
import app.navigation2.CoreNavigationApi
import app.profile.navigation.UserProfileNavigator
import app.sympathy4.SympathyNavigator
import app.datahandling.HandlerProvider
import app.theme.provider.ThemeProvider
import app.ixrenia.IxreNiaApi
import activities.service.ServiceProvider2
import app.userprofile.block.UserBlockNavigator
import appinfo.SettingsProvider
import reviewsearch.api.SearchComponent
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import verificationapi.VerificationStep
import privofen.PrivoFenEngineApi

/**
 * The constructor is internal, so only this module can create a builder. The three APIs given here
 * are passed unchanged into every component built, so all identifiers share the same instances.
 */
class PrivoFenComponentBuilder internal constructor(
        private val featureContainerManager: ScopedFeatureContainer,
        private val belraTroApi: ThemeProvider,
        private val geoApi: FeatureComponent,
        private val datingPublishVideoApi: SearchComponent
) : KeyedComponentHolder<VerificationStep>(featureContainerManager) {

    /**
     * Arguments are positional and must follow the order of Factory.create. A mismatch in type
     * fails to compile, but two parameters of the same type could be swapped silently.
     */
    override fun buildComponent(identifier: String): VerificationStep {
        // Looked up per identifier, so each component gets its own engine API. The cast throws
        // ClassCastException if the container returns any other type.
        val privoFenEngineApi =
                featureContainerManager.getFeature(PrivoFenEngineApi::class.java, identifier) as PrivoFenEngineApi
        return PrivoFenComponentFactory.newFactory()
                .create(
                        getDependency(CoreNavigationApi::class.java),
                        getDependency(CoreNetworkApi::class.java),
                        getDependency(CoreDependencies::class.java),
                        getDependency(CookieDependencies::class.java),
                        getDependency(AnalyticsProvider::class.java),
                        getDependency(PreferencesProvider::class.java),
                        getDependency(IxreNiaApi::class.java),
                        belraTroApi,
                        getDependency(ServiceProvider2::class.java),
                        geoApi,
                        datingPublishVideoApi,
                        getDependency(HandlerProvider::class.java),
                        getDependency(SettingsProvider::class.java),
                        getDependency(GsonProvider::class.java),
                        featureContainerManager.getFeature(AppUpdatePopupDependencies::class.java, identifier) as AppUpdatePopupDependencies,
                        privoFenEngineApi,
                        toComponentKey(UserProfileNavigator::class.java) as UserProfileNavigator,
                        toComponentKey(NavigationScreen::class.java) as NavigationScreen,
                        toComponentKey(SympathyNavigator::class.java) as SympathyNavigator,
                        toComponentKey(UserBlockNavigator::class.java) as UserBlockNavigator,
                        toComponentKey(AnalyticsNavigator::class.java) as AnalyticsNavigator,
                )
    }

    /**
     * Calls super first, then releases the two features fetched with this identifier in
     * buildComponent. Dependencies obtained through getDependency are not released here.
     */
    override fun removeComponent(identifier: String) {
        super.removeComponent(identifier)
        featureContainerManager.release(AppUpdatePopupDependencies::class.java, identifier)
        featureContainerManager.release(PrivoFenEngineApi::class.java, identifier)
    }

}
