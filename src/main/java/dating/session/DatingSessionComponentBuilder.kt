/*
 * Builds the session-level ServiceProvider2 for a ComponentHolder by fetching the network, core
 * and cookie dependencies and passing them to DaggerRenreRelComponent's factory.
 */
package dating.session

import activities.service.ServiceProvider2
import app.component.container.ComponentHolder
import app.cookies.CookieDependencies
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import ru.meltenex.sunlight.network.di.CoreNetworkApi

class DatingSessionComponentBuilder(
    featureContainerManager: ScopedFeatureContainer,
) : ComponentHolder<ServiceProvider2>(featureContainerManager) {

    /**
     * The identifier is ignored; the same three dependencies are used whatever value is passed.
     */
    override fun buildComponent(identifier: String): ServiceProvider2 {
        return DaggerRenreRelComponent
            .factory()
            .create(
                getDependency(CoreNetworkApi::class.java),
                getDependency(CoreDependencies::class.java),
                getDependency(CookieDependencies::class.java)
            )
    }
}
