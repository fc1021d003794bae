/*
 * Supplies the app update popup's dependencies through a keyed component holder, building an
 * AppUpdatePopupComponent from the four APIs fetched with getDependency.
 */
package app.appupdate

import app.component.container.KeyedComponentHolder
import app.datahandling.HandlerProvider
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import view.contract.AppUpdatePopupDependencies
import ru.meltenex.sunlight.network.di.CoreNetworkApi

class AppUpdatePopupFeature(featureContainerManager: ScopedFeatureContainer) :
    KeyedComponentHolder<AppUpdatePopupDependencies>(featureContainerManager) {
    /**
     * Returns the component typed as AppUpdatePopupDependencies, which it satisfies through
     * AppUpdatePopupInjector.
     */
    override fun buildComponent(identifier: String): AppUpdatePopupDependencies {
        return AppUpdatePopupComponentFactory.factory().create(
            getDependency(CoreDependencies::class.java),
            getDependency(CoreNetworkApi::class.java),
            getDependency(CoreNavigationApi::class.java),
            getDependency(HandlerProvider::class.java)
        )
    }
}
