package app.di.remoteconfig

import app.component.container.ComponentFactory
import app.cookie.component.CookieComponentApi
import app.feature.provider.CoreDependencies

class CookieConfigComponentProvider(
    private val coreApi: CoreDependencies,
    private val cookieComponentApi: CookieComponentApi,
) : ComponentFactory<ConfigComponent> {

    /** The identifier is ignored; each call builds a new component from the same two inputs. */
    override fun buildComponent(identifier: String): ConfigComponent =
        RemoteConfigComponent.builder().create(coreApi, cookieComponentApi)
}
