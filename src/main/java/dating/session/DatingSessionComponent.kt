/*
 * Declares a Dagger component with no modules that exposes ServiceProvider2; every binding it
 * provides must come from the network, core and cookie dependency components passed to its
 * factory.
 */
package dating.session

import activities.service.ServiceProvider2
import app.cookies.CookieDependencies
import app.feature.provider.CoreDependencies
import dagger.Component
import ru.meltenex.sunlight.network.di.CoreNetworkApi

@Component(
    dependencies = [
        CoreNetworkApi::class,
        CoreDependencies::class,
        CookieDependencies::class
    ]
)
interface DatingSessionComponent : ServiceProvider2 {

    @Component.Factory
    interface Factory {
        fun create(
            coreNetworkApi: CoreNetworkApi,
            baseCoreApi: CoreDependencies,
            sessionInfoApi: CookieDependencies
        ): DatingSessionComponent
    }
}
