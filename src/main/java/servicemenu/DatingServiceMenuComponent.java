/*
 * Wires the dating service menu screen's view model factory by hand: factory() returns a builder
 * whose create checks eight upstream APIs and builds a component. initialize wraps each upstream
 * getter in a Provider, feeds nine providers into ServiceMenuViewModelFactory, and turns that into
 * a Provider of DatingServiceMenuViewModel.Factory. inject then pulls one factory from that
 * provider and stores it on the activity through ServiceMenuActivityInjector. Wiring runs once in
 * the constructor, so every inject call on one component reuses the same provider graph.
 */
package servicemenu;

import android.content.Context;

import app.analytics4.AnalyticsProvider;
import component.CoreComponent;
import app.cookies.CookieDependencies;
import app.feature.provider.CoreDependencies;
import dagger.internal.Preconditions;
import device.info.DeviceInfoProvider;
import app.navigation2.CoreNavigationApi;
import app.di10.PreferencesProvider;
import app.sydalor.ContextCacheFactory;
import app.sydalor.PushPreferences;
import app.router.DefaultsHolder;
import javax.inject.Provider;
import ru.galrenix.appdating.servicemenu.presentation.ui.DatingServiceMenuActivity;
import ru.galrenix.appdating.servicemenu.presentation.ui.ServiceMenuActivityInjector;
import ru.galrenix.appdating.servicemenu.presentation.viewmodel.AssistedServiceMenuViewModelFactory;
import ru.galrenix.appdating.servicemenu.presentation.viewmodel.DatingServiceMenuViewModel;
import ru.galrenix.appdating.servicemenu.presentation.viewmodel.ServiceMenuViewModelFactory;
import ru.meltenex.analytic.AnalyticConfig;
import ru.meltenex.sunlight.network.cookie.CookieFacade;
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.session.SessionInfoProvider;
import appinfo.Settings2;
import appinfo.SettingsProvider;

/**
 * Hand-wired injector for the dating service menu screen. Each dependency is reached through a Provider
 * provider, so nothing is fetched from the upstream components until a provider's get() is called.
 */
public final class DatingServiceMenuComponent {
    /**
     * Returns a new factory on each call; the factory holds no state, so callers may keep or
     * discard it freely.
     */
    public static DatingServiceMenuInjector.Factory factory() {
        return new ComponentFactory();
    }

    /**
     * Stateless factory: each create call returns a separate component with its own providers, so
     * two components share no provider objects.
     */
    private static final class ComponentFactory implements DatingServiceMenuInjector.Factory {
        @Override
        public DatingServiceMenuInjector create(PreferencesProvider preferencesProvider, CoreNavigationApi coreNavigationApi,
                                                CoreDependencies coreDependencies, AnalyticsProvider analyticsProvider, SettingsProvider settingsProvider,
                                                CoreComponent coreComponent, CookieFacadeApi cookieFacadeApi,
                                                CookieDependencies cookieDependencies) {
            // Each upstream dependency goes through Preconditions.checkNotNull before the component is built, so a bad
            // argument is caught here rather than later inside a provider.
            Preconditions.checkNotNull(preferencesProvider);
            Preconditions.checkNotNull(coreNavigationApi);
            Preconditions.checkNotNull(coreDependencies);
            Preconditions.checkNotNull(analyticsProvider);
            Preconditions.checkNotNull(settingsProvider);
            Preconditions.checkNotNull(coreComponent);
            Preconditions.checkNotNull(cookieFacadeApi);
            Preconditions.checkNotNull(cookieDependencies);
            // Construction runs initialize immediately, so the returned injector is ready for
            // inject.
            return new DatingServiceMenuComponentImpl(preferencesProvider, coreNavigationApi, coreDependencies, analyticsProvider, settingsProvider, coreComponent, cookieFacadeApi, cookieDependencies);
        }
    }

    private static final class DatingServiceMenuComponentImpl implements DatingServiceMenuInjector {
        private final DatingServiceMenuComponentImpl self = this;

        private Provider<ProfilePreferences> prefsProvider;

        private Provider<AnalyticConfig> analyticsProvider;

        private Provider<CookieFacade> cookieFacadeProvider;

        /**
         * Not a Provider: one ServiceMenuViewModelFactory instance is created in initialize and
         * held for the component's lifetime, while viewModelProvider wraps it.
         */
        private ServiceMenuViewModelFactory viewModelFactory;

        private Provider<Context> contextProvider;

        /**
         * Supplies PushPreferences built by ContextCacheFactory from contextProvider, so it must
         * be assigned after contextProvider.
         */
        private Provider<PushPreferences> dispatcherProvider;

        /**
         * Holds DeviceInfoProvider values from CoreComponent.getStorageApi, not the constructor's
         * PreferencesProvider argument of the same name.
         */
        private Provider<DeviceInfoProvider> preferencesProvider;

        private Provider<Settings2> dataProvider;

        private Provider<SessionInfoProvider> sessionProvider;

        private Provider<DefaultsHolder> repositoryProvider;

        /**
         * Provider of the assisted factory that inject hands to the activity; each get() goes
         * through AssistedServiceMenuViewModelFactory's provider.
         */
        private Provider<DatingServiceMenuViewModel.Factory> viewModelProvider;

        private DatingServiceMenuComponentImpl(PreferencesProvider preferencesProvider, CoreNavigationApi coreNavigationApi, CoreDependencies coreDependencies,
                                               AnalyticsProvider analyticsProvider, SettingsProvider settingsProvider,
                                               CoreComponent coreComponent, CookieFacadeApi cookieFacadeApi,
                                               CookieDependencies cookieDependencies) {

            initialize(preferencesProvider, coreNavigationApi, coreDependencies, analyticsProvider, settingsProvider, coreComponent, cookieFacadeApi, cookieDependencies);
        }

        private void initialize(final PreferencesProvider preferencesProvider, final CoreNavigationApi coreNavigationApi, final CoreDependencies coreDependencies,
                                final AnalyticsProvider analyticsProvider, final SettingsProvider settingsProvider, final CoreComponent coreComponent,
                                final CookieFacadeApi cookieFacadeApi, final CookieDependencies cookieDependencies) {

            // Leaf providers are created first because the composed ones below read them:
            // dispatcherProvider needs contextProvider, and viewModelFactory needs all nine.
            this.repositoryProvider = new ChatRepositoryProvider(coreNavigationApi);
            this.sessionProvider = new SessionProvider(cookieDependencies);
            this.dataProvider = new DataProvider(settingsProvider);
            // this. is required: the parameter preferencesProvider shadows this field, and the two
            // hold different types.
            this.preferencesProvider = new StorageProvider(coreComponent);
            this.contextProvider = new ContextProvider(coreDependencies);
            // The method reference adapts what ContextCacheFactory.create returns into a
            // javax.inject.Provider by calling its get on each request.
            this.dispatcherProvider = ContextCacheFactory.create(contextProvider)::get;
            this.cookieFacadeProvider = new CookieFacadeProvider(cookieFacadeApi);
            // Here the unqualified name is the PreferencesProvider parameter, not the field, so
            // PrefsProvider wraps the upstream API that supplies ProfilePreferences.
            this.prefsProvider = new PrefsProvider(preferencesProvider);
            // Same shadowing: the argument is the AnalyticsProvider parameter, while the result
            // goes into the field through this.
            this.analyticsProvider = new ChatAnalyticsProvider(analyticsProvider);
            // Both this.-qualified arguments select the fields; the same-named parameters are of
            // other types.
            viewModelFactory = ServiceMenuViewModelFactory.create(repositoryProvider, sessionProvider, dataProvider,
                    this.preferencesProvider, dispatcherProvider, cookieFacadeProvider, prefsProvider, this.analyticsProvider, contextProvider);
            // Wrapped once here, so each viewModelProvider.get() delegates to the provider created
            // from this single viewModelFactory.
            viewModelProvider = AssistedServiceMenuViewModelFactory.createProvider(viewModelFactory)::get;
        }

        private DatingServiceMenuActivity injectActivity(DatingServiceMenuActivity instance) {
            // Calls viewModelProvider.get() on every injection, so each activity instance receives
            // the factory that provider returns at that moment.
            ServiceMenuActivityInjector.injectViewModelFactory(instance, viewModelProvider.get());
            return instance;
        }

        @Override
        public void inject(DatingServiceMenuActivity activity) {
            // The return value of injectActivity is ignored; the activity is changed in place.
            injectActivity(activity);
        }

        /**
         * Each nested provider below defers to one upstream getter and passes the result through
         * Preconditions.checkNotNullFromComponent, so a call is made on every get() and nothing is cached here.
         */
        private static final class ChatRepositoryProvider implements Provider<DefaultsHolder> {
            private final CoreNavigationApi component;

            ChatRepositoryProvider(CoreNavigationApi coreNavigationApi) {
                this.component = coreNavigationApi;
            }

            @Override
            public DefaultsHolder get() {
                // A null from getRouter() is rejected by checkNotNullFromComponent with a
                // NullPointerException at get() time, not at component creation.
                return Preconditions.checkNotNullFromComponent(component.getRouter());
            }
        }

        private static final class SessionProvider implements Provider<SessionInfoProvider> {
            private final CookieDependencies component;

            SessionProvider(CookieDependencies cookieDependencies) {
                this.component = cookieDependencies;
            }

            @Override
            public SessionInfoProvider get() {
                return Preconditions.checkNotNullFromComponent(component.getSession());
            }
        }

        private static final class DataProvider implements Provider<Settings2> {
            private final SettingsProvider component;

            DataProvider(SettingsProvider settingsProvider) {
                this.component = settingsProvider;
            }

            @Override
            public Settings2 get() {
                return Preconditions.checkNotNullFromComponent(component.getSettings());
            }
        }

        private static final class StorageProvider implements Provider<DeviceInfoProvider> {
            private final CoreComponent component;

            StorageProvider(CoreComponent coreComponent) {
                this.component = coreComponent;
            }

            @Override
            public DeviceInfoProvider get() {
                // Reads getStorageApi on CoreComponent, which backs the preferencesProvider field.
                return Preconditions.checkNotNullFromComponent(component.getStorageApi());
            }
        }

        private static final class ContextProvider implements Provider<Context> {
            private final CoreDependencies component;

            ContextProvider(CoreDependencies coreDependencies) {
                this.component = coreDependencies;
            }

            @Override
            public Context get() {
                // Context comes from CoreDependencies; both dispatcherProvider and
                // viewModelFactory draw on this provider.
                return Preconditions.checkNotNullFromComponent(component.getContext());
            }
        }

        private static final class CookieFacadeProvider implements Provider<CookieFacade> {
            private final CookieFacadeApi component;

            CookieFacadeProvider(CookieFacadeApi cookieFacadeApi) {
                this.component = cookieFacadeApi;
            }

            @Override
            public CookieFacade get() {
                // Uses provideCookieFacade rather than a get-style getter; the not-null check
                // still applies to its result.
                return Preconditions.checkNotNullFromComponent(component.provideCookieFacade());
            }
        }

        private static final class PrefsProvider implements Provider<ProfilePreferences> {
            private final PreferencesProvider component;

            PrefsProvider(PreferencesProvider preferencesProvider) {
                this.component = preferencesProvider;
            }

            @Override
            public ProfilePreferences get() {
                // profilePreferences() is called on the upstream PreferencesProvider each time
                // this provider is asked.
                return Preconditions.checkNotNullFromComponent(component.profilePreferences());
            }
        }

        private static final class ChatAnalyticsProvider implements Provider<AnalyticConfig> {
            private final AnalyticsProvider component;

            ChatAnalyticsProvider(AnalyticsProvider analyticsProvider) {
                this.component = analyticsProvider;
            }

            @Override
            public AnalyticConfig get() {
                // Exposes getEvents() as the AnalyticConfig the view model factory receives
                // through the analyticsProvider field.
                return Preconditions.checkNotNullFromComponent(component.getEvents());
            }
        }
    }
}
