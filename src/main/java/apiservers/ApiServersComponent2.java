/*
 * Builds the dependency graph for the API servers screen and injects its activity. builder() hands
 * out a factory whose create call rejects any null argument and then constructs the component. The
 * component constructor wraps each incoming dependency in a small Provider adapter, feeds those
 * adapters into a view model factory, and wraps that factory in the provider the activity
 * receives. Each adapter reads its source again on every get(), so values are fetched when
 * something downstream asks for them, not when the component is built.
 */
package apiservers;

import android.content.Context;

import java.util.List;

import actions.ActionListener;

import app.analytics4.AnalyticsProvider;
import app.cookies.CookieDependencies;
import app.di10.PreferencesProvider;
import app.feature.provider.CoreDependencies;
import app.navigation2.CoreNavigationApi;
import app.sydalor.ContextCacheFactory;
import app.sydalor.PushPreferences;
import app.url.AppUrlStore;
import app.urls.di.UrlsProvider;
import javax.inject.Provider;

import lists.StringListProvider;

import dagger.internal.Preconditions;

import ru.meltenex.analytic.AnalyticConfig;
import ru.meltenex.sunlight.api_servers_impl.presentation.ui.ApiServersActivity;
import ru.meltenex.sunlight.api_servers_impl.presentation.ui.ApiServersActivityInjector;
import ru.meltenex.sunlight.api_servers_impl.presentation.viewmodel.ApiServersViewModel;
import ru.meltenex.sunlight.api_servers_impl.presentation.viewmodel.ApiServersViewModelCreator;
import ru.meltenex.sunlight.api_servers_impl.presentation.viewmodel.ApiServersViewModelFactory;
import ru.meltenex.sunlight.interactors.ConfigProvider2;
import ru.meltenex.sunlight.network.cookie.CookieFacade;
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class ApiServersComponent2 {

    /**
     * Returns a new builder on each call. The builder keeps no state, so one builder could create
     * several independent components.
     */
    public static ApiServersComponent.ApiServersComponentFactory builder() {
        return new ApiServersComponentBuilder();
    }

    private static final class ApiServersComponentBuilder implements ApiServersComponent.ApiServersComponentFactory {
        @Override
        public ApiServersComponent create(CoreNavigationApi coreNavigationApi, UrlsProvider urlsProvider, ConfigProvider2 configProvider, CookieFacadeApi cookieFacadeApi, CookieDependencies cookieDependencies, CoreDependencies coreDependencies, StringListProvider stringListProvider, AnalyticsProvider analyticsProvider, PreferencesProvider preferencesProvider) {
            // Every argument is checked before anything is built. A null one therefore fails here
            // with a NullPointerException, instead of later inside some provider's get().
            Preconditions.checkNotNull(coreNavigationApi);
            Preconditions.checkNotNull(urlsProvider);
            Preconditions.checkNotNull(configProvider);
            Preconditions.checkNotNull(cookieFacadeApi);
            Preconditions.checkNotNull(cookieDependencies);
            Preconditions.checkNotNull(coreDependencies);
            Preconditions.checkNotNull(stringListProvider);
            Preconditions.checkNotNull(analyticsProvider);
            Preconditions.checkNotNull(preferencesProvider);
            return new ApiServersComponentImpl(coreNavigationApi, urlsProvider, configProvider, cookieFacadeApi, cookieDependencies, coreDependencies, stringListProvider, analyticsProvider, preferencesProvider);
        }
    }


    /**
     * Holds the wired providers. Each field is assigned once in initialize, which runs from the
     * constructor. After that, only apiServersViewModelProvider is read, by injectActivity.
     */
    private static final class ApiServersComponentImpl implements ApiServersComponent {
        private Provider<AppUrlStore> routerProvider;
        private Provider<ActionListener> interactorProvider;
        private Provider<CookieFacade> cookieFacadeProvider;
        private Provider<Context> contextProvider;
        private Provider<PushPreferences> pushPreferencesProvider;
        private Provider<List<String>> itemsProvider;
        private Provider<AnalyticConfig> analyticConfigProvider;
        private Provider<ProfilePreferences> profilePreferencesProvider;
        private ApiServersViewModelFactory viewModelBuilder;
        private Provider<ApiServersViewModel.Factory> apiServersViewModelProvider;
        private final ApiServersComponentImpl apiServersComponentImpl = this;


        /**
         * Order matters here. contextProvider must be assigned before the push preferences line
         * reads it. Every provider must also exist before ApiServersViewModelFactory.create
         * receives them, because a field that is still null at that point would be passed on as
         * null.
         */
        private void initialize(CoreNavigationApi coreNavigationApi, UrlsProvider urlsProvider, ConfigProvider2 configProvider, CookieFacadeApi cookieFacadeApi, CookieDependencies cookieDependencies, CoreDependencies coreDependencies, lists.StringListProvider stringListProvider, AnalyticsProvider analyticsProvider, PreferencesProvider preferencesProvider) {
            routerProvider = new RouterProvider(urlsProvider);
            interactorProvider = new InteractorProvider(configProvider);
            cookieFacadeProvider = new CookieFacadeProvider(cookieFacadeApi);
            contextProvider = new ContextProvider(coreDependencies);
            // A bound method reference evaluates its receiver once. ContextCacheFactory.create
            // therefore runs a single time here, and every later pushPreferencesProvider.get()
            // calls get on that same object.
            pushPreferencesProvider = ContextCacheFactory.create(contextProvider)::get;
            itemsProvider = new StringItemsProvider(stringListProvider);
            analyticConfigProvider = new AnalyticConfigProvider(analyticsProvider);
            profilePreferencesProvider = new PrefsProvider(preferencesProvider);
            // Passes providers rather than values, which leaves it to the view model factory to
            // decide when each source is actually read.
            viewModelBuilder = ApiServersViewModelFactory.create(routerProvider, interactorProvider, cookieFacadeProvider, pushPreferencesProvider, itemsProvider, analyticConfigProvider, profilePreferencesProvider);
            apiServersViewModelProvider = ApiServersViewModelCreator.create(viewModelBuilder);
        }

        /**
         * Asks apiServersViewModelProvider for a value on every call and hands it to the activity
         * through ApiServersActivityInjector. It returns the same instance it was given.
         */
        private ApiServersActivity injectActivity(ApiServersActivity instance) {
            ApiServersActivityInjector.injectViewModelFactory(instance, apiServersViewModelProvider.get());
            return instance;
        }

        @Override
        public void inject(ApiServersActivity activity) {
            injectActivity(activity);
        }

        /**
         * Private and reached from ApiServersComponentBuilder.create, which has already
         * null-checked every argument before initialize runs.
         */
        private ApiServersComponentImpl(CoreNavigationApi coreNavigationApi, UrlsProvider urlsProvider, ConfigProvider2 configProvider, CookieFacadeApi cookieFacadeApi, CookieDependencies cookieDependencies, CoreDependencies coreDependencies, lists.StringListProvider stringListProvider, AnalyticsProvider analyticsProvider, PreferencesProvider preferencesProvider) {
            this.initialize(coreNavigationApi, urlsProvider, configProvider, cookieFacadeApi, cookieDependencies, coreDependencies, stringListProvider, analyticsProvider, preferencesProvider);
        }


        /**
         * Adapts UrlsProvider to a Provider of AppUrlStore by calling getUrlsConfig on each get().
         * Nothing is cached, so a changed source value is seen by the next call.
         */
        private static final class RouterProvider implements Provider<AppUrlStore> {
            private final UrlsProvider source;

            RouterProvider(UrlsProvider source) {
                this.source = source;
            }

            @Override
            public AppUrlStore get() {
                // Preconditions.checkNotNullFromComponent guards the source's result, so a null from getUrlsConfig
                // surfaces here rather than in the view model.
                return Preconditions.checkNotNull(source.getUrlsConfig());
            }
        }

        /**
         * Calls getConfig on the ConfigProvider2 each time and exposes the result as an
         * ActionListener. A null result throws NullPointerException through
         * Preconditions.checkNotNull.
         */
        private static final class InteractorProvider implements Provider<ActionListener> {
            private final ConfigProvider2 source;

            InteractorProvider(ConfigProvider2 source) {
                this.source = source;
            }

            @Override
            public ActionListener get() {
                return Preconditions.checkNotNull(source.getConfig());
            }
        }

        /**
         * Asks the CookieFacadeApi for its facade on every get(), rejecting null the same way as
         * the other adapters.
         */
        private static final class CookieFacadeProvider implements Provider<CookieFacade> {
            private final CookieFacadeApi source;

            CookieFacadeProvider(CookieFacadeApi source) {
                this.source = source;
            }

            @Override
            public CookieFacade get() {
                return Preconditions.checkNotNull(source.provideCookieFacade());
            }
        }

        /**
         * This Context also feeds ContextCacheFactory in initialize, so a null from getContext
         * breaks the push preferences provider built from it as well.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final CoreDependencies source;

            ContextProvider(CoreDependencies source) {
                this.source = source;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNull(source.getContext());
            }
        }

        /**
         * Forwards getItems straight from the StringListProvider on each call.
         */
        private static final class StringItemsProvider implements Provider<List<String>> {
            private final lists.StringListProvider source;

            StringItemsProvider(lists.StringListProvider source) {
                this.source = source;
            }

            @Override
            public List<String> get() {
                // Unlike the other providers, this result is returned without a Preconditions.checkNotNullFromComponent
                // check, so a null list passes through.
                return source.getItems();
            }
        }

        /**
         * Reads getEvents from the AnalyticsProvider on each call and returns it as the
         * AnalyticConfig the view model factory receives.
         */
        private static final class AnalyticConfigProvider implements Provider<AnalyticConfig> {
            private final AnalyticsProvider source;

            AnalyticConfigProvider(AnalyticsProvider source) {
                this.source = source;
            }

            @Override
            public AnalyticConfig get() {
                return Preconditions.checkNotNull(source.getEvents());
            }
        }

        /**
         * Calls profilePreferences on the PreferencesProvider each time, rejecting a null result.
         */
        private static final class PrefsProvider implements Provider<ProfilePreferences> {
            private final PreferencesProvider source;

            PrefsProvider(PreferencesProvider source) {
                this.source = source;
            }

            @Override
            public ProfilePreferences get() {
                return Preconditions.checkNotNull(source.profilePreferences());
            }
        }
    }
}
