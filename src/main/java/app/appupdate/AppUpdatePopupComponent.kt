/*
 * Dagger component for the app update popup, built from core, network, navigation and handler
 * APIs, exposing the popup injector methods; its factory takes one instance of each dependency.
 */
package app.appupdate

import app.datahandling.HandlerProvider
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import dagger.Component
import ru.meltenex.sunlight.network.di.CoreNetworkApi

@Component(
    dependencies = [CoreDependencies::class, CoreNetworkApi::class, CoreNavigationApi::class, HandlerProvider::class]
)
interface AppUpdatePopupComponent: AppUpdatePopupInjector {


    @Component.Factory
    interface Factory {
        fun create(
            baseCoreApi: CoreDependencies,
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi,
            navigationHandlerApi: HandlerProvider
        ): AppUpdatePopupComponent
    }

}
