/*
 * Builds the API servers component for a keyed component holder. Each build pulls the nine
 * dependencies out of the scoped feature container, hands them to the factory, and returns the
 * result typed as ButtonAction.
 */
package apiservers

import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentHolder
import app.cookies.CookieDependencies
import app.di10.PreferencesProvider
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.onboarding.callback.ButtonAction
import app.urls.di.UrlsProvider
import lists.StringListProvider
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi

/**
 * The container goes to the base class, which provides the getDependency lookups used below.
 */
class ApiServersComponentProvider(featureContainerManager: ScopedFeatureContainer) :
    KeyedComponentHolder<ButtonAction>(featureContainerManager) {
    /**
     * The identifier is ignored, so every key gets an identically wired component. Named arguments
     * keep each lookup bound to the right factory parameter despite the mismatched names.
     */
    override fun buildComponent(identifier: String): ButtonAction = ApiServersComponent2.builder()
        .create(
            coreNavigationApi = getDependency(CoreNavigationApi::class.java),
            apiServerProviderApi = getDependency(UrlsProvider::class.java),
            coreInteractorsApi = getDependency(ConfigProvider2::class.java),
            cookieFacadeApi = getDependency(CookieFacadeApi::class.java),
            sessionInfoApi = getDependency(CookieDependencies::class.java),
            baseCoreApi = getDependency(CoreDependencies::class.java),
            additionalApiUrlsProviderApi = getDependency(StringListProvider::class.java),
            analyticApi = getDependency(AnalyticsProvider::class.java),
            preferencesApi = getDependency(PreferencesProvider::class.java)
        )
}
