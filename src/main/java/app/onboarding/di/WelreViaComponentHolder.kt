/*
 * Builds the onboarding component on demand. The holder pulls nine dependency APIs from its
 * feature container through getDependency, gets the tabs navigator through toComponentKey, and
 * asks creatingWelreViaApi for a profile data source keyed by the identifier. It passes all of
 * them to OnboardingComponent.builder().create. The result is exposed only as a RouterProvider.
 */
package app.onboarding.di

import app.analytics4.AnalyticsProvider
import app.component.container.ComponentHolder
import app.contract.RouterProvider
import app.cookies.CookieDependencies
import app.di10.PreferencesProvider
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import appinfo.SettingsProvider
import component2.FeatureDependencies
import profile.data.ProfileDataSource
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ui.navigation2.TabsNavigator

/**
 * creatingWelreViaApi is invoked once per buildComponent call with that call's identifier.
 */
class WelreViaComponentHolder(
    featureContainerManager: ScopedFeatureContainer,
    private val creatingWelreViaApi: (String) -> ProfileDataSource,
) : ComponentHolder<RouterProvider>(featureContainerManager) {

    /**
     * The navigator is obtained with a hard cast, so this throws ClassCastException if
     * toComponentKey returns something other than a TabsNavigator.
     */
    override fun buildComponent(identifier: String): RouterProvider {
        // The identifier passed to buildComponent is forwarded only to
        // creatingWelreViaApi, tying the profile data source to this component instance.
        return OnboardingComponent.builder().create(
            baseCoreApi = getDependency(CoreDependencies::class.java),
            coreNetworkApi = getDependency(CoreNetworkApi::class.java),
            sessionInfoApi = getDependency(CookieDependencies::class.java),
            coreNavigationApi = getDependency(CoreNavigationApi::class.java),
            preferencesApi = getDependency(PreferencesProvider::class.java),
            cookieFacadeApi = getDependency(CookieFacadeApi::class.java),
            analyticApi = getDependency(AnalyticsProvider::class.java),
            appInfoProviderApi = getDependency(SettingsProvider::class.java),
            regionSelectApi = getDependency(FeatureDependencies::class.java),
            mainLauncher = toComponentKey(TabsNavigator::class.java) as TabsNavigator,
            welreViaApi = creatingWelreViaApi.invoke(identifier)
        )
    }
}
