/*
 * Builds the cookie Dagger component on request for a component container, reusing the same three
 * dependency instances it was constructed with.
 */
package app.cookie.component

import app.component.container.ComponentFactory
import app.feature.provider.CoreDependencies
import app.urls.di.UrlsProvider

import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi

class CookieComponentBuilder(
    private val baseCoreApi: CoreDependencies,
    private val cookieFacadeApi: CookieFacadeApi,
    private val apiServerProviderApi: UrlsProvider
) : ComponentFactory<CookieComponentApi> {

    /**
     * The identifier is ignored, so each call creates a new component instance from identical
     * dependencies.
     */
    override fun buildComponent(identifier: String): CookieComponentApi {
        return DaggerCookieComponent.factory()
            .create(
                baseCoreApi,
                cookieFacadeApi,
                apiServerProviderApi
            )
    }
}
