/*
 * Declares the Dagger graph for the cookie feature. It draws its bindings only from the three
 * listed dependency components, and it is built through its factory by passing all three
 * instances.
 */
package app.cookie.component

import app.feature.provider.CoreDependencies
import app.urls.di.UrlsProvider

import dagger.Component

import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi

@Component(
    dependencies = [
        CoreDependencies::class,
        CookieFacadeApi::class,
        UrlsProvider::class
    ]
)
interface CookieComponent : CookieComponentApi {

    @Component.Factory
    interface Factory {
        fun create(
            baseCoreApi: CoreDependencies,
            cookieFacadeApi: CookieFacadeApi,
            apiServerProviderApi: UrlsProvider
        ): CookieComponent
    }
}
