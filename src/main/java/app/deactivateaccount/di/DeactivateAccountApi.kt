/*
 * Declares the dependency contract for the account deactivation screens: the component exposes the
 * fragment injection methods it inherits and is built through a factory that takes every core
 * dependency explicitly.
 */
package app.deactivateaccount.di

import app.analytics4.AnalyticsProvider
import app.datahandling.HandlerProvider
import app.di10.PreferencesProvider
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import navigation2.NavigationBlockListener

interface DeactivateAccountApi : DeactivateAccountInjector {

    /**
     * The factory has no defaults, so a caller must resolve all eight dependencies before calling
     * create.
     */
    interface ComponentFactory {
        /**
         * Создание новой сущности [DeactivateAccountApi]
         */
        fun create(
            baseCoreApi: CoreDependencies,
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi,
            coreInteractorsApi: ConfigProvider2,
            preferencesApi: PreferencesProvider,
            analyticsApi: AnalyticsProvider,
            navigationHandlerApi: HandlerProvider,
            splashLauncher: NavigationBlockListener
        ): DeactivateAccountApi
    }
}
