/*
 * Declares the push component: create() takes seven component dependencies, all needed to build
 * it, and inject() then fills the messaging service from them.
 */
package app.di11

import app.analytics4.AnalyticsProvider
import app.cookies.CookieDependencies
import app.deeplink2.DeeplinkHandlerProvider
import app.di10.PreferencesProvider
import app.feature.provider.CoreDependencies
import appinfo.SettingsProvider
import ru.galrenix.appdating.notification.service.DatingSunlightFirebaseMessagingService
import ru.meltenex.sunlight.network.di.CoreNetworkApi

/**
 * The push component that [PushComponent] builds: it injects the messaging service.
 */
interface PushComponentApi {

    /**
     * Fills the service's injected members from the component; until it runs, those members are
     * unset.
     */
    fun inject(service: DatingSunlightFirebaseMessagingService)

    interface ComponentFactory {
        fun create(
            appComponent: CoreDependencies,
            analyticsComponent: AnalyticsProvider,
            configComponent: SettingsProvider,
            networkComponent: CoreNetworkApi,
            prefsComponent: PreferencesProvider,
            pushComponent: DeeplinkHandlerProvider,
            sessionComponent: CookieDependencies
        ): PushComponentApi
    }
}
