/*
 * Builds the report component by taking CoreDependencies, CoreNetworkApi and CoreNavigationApi
 * from the holder's dependencies. It passes them to the generated Dagger factory in the order the
 * Factory declares and returns the result as a DatingFeatureApi.
 */
package app.report

import app.component.container.KeyedComponentHolder
import app.feature.provider.CoreDependencies
import app.feature.manager.ScopedFeatureContainer
import app.navigation2.CoreNavigationApi
import feature.api.DatingFeatureApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi

class ReportComponentBuilder(
    featureContainerManager: ScopedFeatureContainer
) : KeyedComponentHolder<DatingFeatureApi>(
    featureContainerManager,
) {
    override fun buildComponent(identifier: String): DatingFeatureApi {
        return DaggerReportComponent.builder().create(
            getDependency(CoreDependencies::class.java),
            getDependency(CoreNetworkApi::class.java),
            getDependency(CoreNavigationApi::class.java)

        )
    }
}
