/*
 * Contract of the service menu component: an implementation exposes DatingServiceMenuApi, and the
 * nested Factory builds it in a single create call.
 */
package servicemenu;

import app.analytics4.AnalyticsProvider;
import app.cookies.CookieDependencies;
import app.di10.PreferencesProvider;
import app.feature.provider.CoreDependencies;
import app.navigation2.CoreNavigationApi;
import appinfo.SettingsProvider;
import component.CoreComponent;
import ru.galrenix.appdating.servicemenu.di.DatingServiceMenuApi;
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi;

/**
 * The service menu's component, which DatingServiceMenuComponent builds; its factory takes the
 * apis of the components it draws on.
 */
public interface DatingServiceMenuInjector extends DatingServiceMenuApi {

    interface Factory {
        /**
         * All eight dependencies are passed together in one call, so adding or reordering a
         * parameter changes this signature and every caller of create.
         */
        DatingServiceMenuInjector create(PreferencesProvider preferencesProvider, CoreNavigationApi coreNavigationApi,
                                         CoreDependencies coreDependencies, AnalyticsProvider analyticsProvider,
                                         SettingsProvider settingsProvider, CoreComponent coreComponent,
                                         CookieFacadeApi cookieFacadeApi, CookieDependencies cookieDependencies);
    }
}
