/*
 * Assembles AppComponent2 by building its ten input components one after another and handing them
 * to the factory of DaggerAppComponent2. Several builders take components made earlier in the same
 * call, so the dependencies fix the order of the steps: core and preferences come first, URLs
 * before the cookie facade, and the cookie facade before the components that take it. Every
 * builder gets the same identifier string, and nothing is cached, so each buildComponent call
 * makes a fresh set.
 */
package app.di3

import android.content.Context
import app.component.container.ComponentFactory
import app.component.factory.AppComponentBuilder as DependencyProviderBuilder
import app.cookie.component.CookieComponentBuilder
import app.cookies.CookieComponentProvider
import app.di.remoteconfig.CookieConfigComponentProvider
import app.di10.PreferencesComponentBuilder
import app.feature.provider.CoreComponentBuilder
import app.core.component.CoreComponentBuilder as CoreModuleComponentBuilder
import app.urls.di.UrlsComponentBuilder
import component.CoreComponentBuilder as ComponentCoreComponentBuilder
import app.dispatchers.ThemeConstants
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeHolder
import server.ServerEnvironments

class AppComponentBuilder(
    private val applicationContext: Context
) : ComponentFactory<AppComponent2> {
    override fun buildComponent(identifier: String): AppComponent2 {
        // The core and preferences components need only the context, and most later builders take
        // one or both of them, so they must be built first.
        val coreComponent = CoreComponentBuilder(applicationContext).buildComponent(identifier)
        val preferencesComponent = PreferencesComponentBuilder(applicationContext).buildComponent(identifier)
        val settingsComponent =
            CoreModuleComponentBuilder(coreComponent, preferencesComponent).buildComponent(identifier)
        val urlsComponent =
            UrlsComponentBuilder(applicationContext, ServerEnvironments).buildComponent(identifier)
        // Takes the URL configuration read from urlsComponent, so it can only be built after the
        // URL component.
        val cookieFacadeComponent = CookieFacadeHolder(applicationContext,
                                                       urlsComponent.getUrlsConfig()).buildComponent(identifier)
        // ThemeConstants.defaultProvider is read once, when this component is built.
        val analyticsProvider = CookieComponentProvider(cookieFacadeComponent,
                                                        preferencesComponent,
                                                        ThemeConstants.defaultProvider,
                                                        applicationContext)
            .buildComponent(identifier)
        // Built from the core, cookie facade and URL components; its result is reused both as the
        // cookie config input of CookieConfigComponentProvider and as a factory argument.
        val cookieComponentBuilder = CookieComponentBuilder(coreComponent, cookieFacadeComponent, urlsComponent)
        val cookieComponentProvider = cookieComponentBuilder.buildComponent(identifier)

        val firebaseConfigProvider = CookieConfigComponentProvider(coreComponent, cookieComponentProvider)
                .buildComponent(identifier)

        val componentCoreComponent = ComponentCoreComponentBuilder(coreComponent, preferencesComponent)
            .buildComponent(identifier)

        val appCampaignProvider = DependencyProviderBuilder(settingsComponent, componentCoreComponent, preferencesComponent)
            .buildComponent(identifier)

        // create is positional, so the ten arguments must follow the parameter order of
        // AppComponent2.Factory.create; here analyticsProvider fills sessionInfoApi and
        // componentCoreComponent fills deviceInfoProviderApi.
        return DaggerAppComponent2.factory()
            .create(
                cookieFacadeComponent,
                analyticsProvider,
                preferencesComponent,
                componentCoreComponent,
                urlsComponent,
                coreComponent,
                settingsComponent,
                cookieComponentProvider,
                firebaseConfigProvider,
                appCampaignProvider,
            )
    }
}
