/*
 * Component type extending DatingWebComponent, built through a nested builder. Its create takes
 * five dependency providers in a fixed order that FeatureComponentProvider must match.
 */
package feature.web.di

import app.cookies.CookieDependencies
import app.datahandling.HandlerProvider
import app.di10.PreferencesProvider
import appinfo.SettingsProvider
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi

interface WebComponent : DatingWebComponent {

    interface WebComponentBuilder {

        fun create(navigationHandlerApi: HandlerProvider, appInfoProviderApi: SettingsProvider, sessionInfoApi: CookieDependencies, cookieFacadeApi: CookieFacadeApi, preferencesApi: PreferencesProvider): WebComponent
    }
}
