/*
 * Declares a Dagger component with no modules of its own: every binding it offers comes from the
 * three dependency interfaces its factory takes, and it exposes the injection methods of
 * VerificationInjector.
 */
package app.verification.di

import dagger.Component
import app.navigation2.CoreNavigationApi
import app.feature.provider.CoreDependencies
import ru.meltenex.sunlight.network.di.CoreNetworkApi

@Component(
    dependencies = [
        CoreDependencies::class,
        CoreNetworkApi::class,
        CoreNavigationApi::class
    ]
)
interface VerificationComponent : VerificationInjector {

    @Component.Factory
    interface VerificationComponentFactory {

        fun create(
            baseCoreApi: CoreDependencies,
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi
        ): VerificationComponent

    }

}
