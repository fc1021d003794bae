/*
 * Builds the component that injects a DatingWebActivity. newBuilder returns a builder whose create
 * checks that each of the five dependency sources is non-null and stores them in a
 * WebComponentImpl. Calling inject on that component asks each source for one object and passes it
 * to a DatingWebInjector setter on the activity. The component keeps the sources rather than their
 * products, so every inject call fetches the values again.
 */
package feature.web.di;

import appinfo.SettingsProvider;
import app.cookies.CookieDependencies;
import app.datahandling.HandlerProvider;
import dagger.internal.Preconditions;
import app.di10.PreferencesProvider;
import ru.galrenix.appdating.feature.web.DatingWebActivity;
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi;
import app.web.injection.DatingWebInjector;

public final class WebComponentFactory {
    public static WebComponent.WebComponentBuilder newBuilder() {
        return new WebComponentBuilderImpl();
    }

    private static final class WebComponentBuilderImpl implements WebComponent.WebComponentBuilder {
        @Override
        public WebComponent create(HandlerProvider repositoryProvider, SettingsProvider settingsProvider, CookieDependencies userProvider, CookieFacadeApi cookieFacadeApi, PreferencesProvider sessionProvider) {
            // Checking here means a missing source throws when the component is built, not later
            // during inject.
            Preconditions.checkNotNull(repositoryProvider);
            Preconditions.checkNotNull(settingsProvider);
            Preconditions.checkNotNull(userProvider);
            Preconditions.checkNotNull(cookieFacadeApi);
            Preconditions.checkNotNull(sessionProvider);
            return new WebComponentImpl(repositoryProvider, settingsProvider, userProvider, cookieFacadeApi, sessionProvider);
        }
    }

    /**
     * Holds the five sources for the component's lifetime; each field is final and is set once in
     * the constructor.
     */
    private static final class WebComponentImpl implements WebComponent {
        private final WebComponentImpl webComponentImpl = this;

        private final HandlerProvider repositoryProvider;

        private final SettingsProvider settingsProvider;

        private final CookieDependencies userProvider;

        private final CookieFacadeApi cookieFacadeApi;

        private final PreferencesProvider sessionProvider;

        private WebComponentImpl(HandlerProvider repositoryProvider, SettingsProvider settingsProvider, CookieDependencies userProvider, CookieFacadeApi cookieFacadeApi, PreferencesProvider sessionProvider) {
            this.repositoryProvider = repositoryProvider;
            this.settingsProvider = settingsProvider;
            this.userProvider = userProvider;
            this.cookieFacadeApi = cookieFacadeApi;
            this.sessionProvider = sessionProvider;
        }

        @Override
        public void inject(DatingWebActivity webActivity) {
            injectWebActivity(webActivity);
        }

        private DatingWebActivity injectWebActivity(DatingWebActivity instance) {
            // Each value goes through checkNotNullFromComponent, so a source that returns null
            // makes injection throw at that setter. The setters before it have already run, which
            // leaves the activity partly injected.
            DatingWebInjector.setPrefs(instance, Preconditions.checkNotNullFromComponent(sessionProvider.authPreferences()));
            DatingWebInjector.setCookieFacade(instance, Preconditions.checkNotNullFromComponent(cookieFacadeApi.provideCookieFacade()));
            DatingWebInjector.setSession(instance, Preconditions.checkNotNullFromComponent(userProvider.getSession()));
            DatingWebInjector.setNavigator(instance, Preconditions.checkNotNullFromComponent(settingsProvider.getSettings()));
            DatingWebInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(repositoryProvider.getHandler()));
            // Returns the same activity it was given; inject ignores the return value.
            return instance;
        }
    }
}
