/*
 * Describes the application-wide component as one interface that inherits the accessors of
 * nineteen provider and API interfaces, so anything holding an AppComponent2 reaches all of them
 * through a single object. Its nested Factory takes ten separately built components, which
 * AppComponentBuilder passes in once per build, and the resulting component can then inject into
 * DatingApp.
 */
package app.di3

import app.abtest.AbTestComponent
import app.analytics4.AnalyticsProvider
import app.component.factory.DependencyProvider
import app.config.di.ConfigComponent
import app.cookie.component.CookieComponentApi
import app.cookies.CookieDependencies
import app.datahandling.HandlerProvider
import app.deeplink2.DeeplinkHandlerProvider
import app.di.remoteconfig.ConfigComponent as RemoteConfigComponent
import app.di10.PreferencesProvider
import app.feature.provider.CoreDependencies
import app.gson.GsonProvider
import app.ixrenia.IxreNiaApi
import app.urls.di.UrlsProvider
import appinfo.SettingsProvider
import component.CoreComponent
import lists.StringListProvider
import ru.galrenix.appdating.app.DatingApp
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi

interface AppComponent2 :
    CoreDependencies,
    CoreNetworkApi,
    CookieFacadeApi,
    CookieDependencies,
    UrlsProvider,
    SettingsProvider,
    AnalyticsProvider,
    ConfigComponent,
    AbTestComponent,
    HandlerProvider,
    ConfigProvider2,
    DeeplinkHandlerProvider,
    CookieComponentApi,
    RemoteConfigComponent,
    CoreComponent,
    StringListProvider,
    DependencyProvider,
    GsonProvider,
    IxreNiaApi
{

    // Fills the injectable members of the given DatingApp from this component; it returns nothing,
    // so the app instance is changed in place.
    fun inject(app: DatingApp)

    interface Factory {
        // Parameters are positional, and AppComponentBuilder passes its components in exactly this
        // order; PreferencesProvider is the only parameter type that is not also a supertype of
        // AppComponent2.
        fun create(
            cookieFacadeApi: CookieFacadeApi,
            sessionInfoApi: CookieDependencies,
            preferencesApi: PreferencesProvider,
            deviceInfoProviderApi: CoreComponent,
            apiServerProviderApi: UrlsProvider,
            baseCoreApi: CoreDependencies,
            appInfoProviderApi: SettingsProvider,
            firebaseConfigCookieManagerApi: CookieComponentApi,
            firebaseRemoteConfigApi: RemoteConfigComponent,
            appCampaignApi: DependencyProvider,
        ): AppComponent2
    }
}
