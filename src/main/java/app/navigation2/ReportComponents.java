/*
 * Builds a navigation component that hands out a router DefaultsHolder, a Navigator and an
 * ItemsHolder, all taken from one NavigationModule. create() goes through Builder, which supplies
 * a new NavigationModule. ComponentImpl wires four DoubleCheck-wrapped providers, so each object
 * is built once per component on its first request. The router and the navigator are both derived
 * from the single cached RepositoryResult.
 */
package app.navigation2;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import routing.Navigator;
import routing.RepositoryResult;

import app.router.DefaultsHolder;
import app.router.ItemsHolder;

public final class ReportComponents  {

    public static ExtendedCoreNavigationApi create() {
        return new Builder().build();
    }

    private static final class ComponentImpl implements ExtendedCoreNavigationApi {

        private final ComponentImpl componentImpl = this;

        private Provider<RepositoryResult<DefaultsHolder>> resultProvider;

        private Provider<DefaultsHolder> defaultsProvider;

        private Provider<Navigator> navigatorProvider;

        private Provider<ItemsHolder> screensProvider;

        private void initialize(final NavigationModule navigationModule) {
            // resultProvider must be assigned first because the next two providers capture it when
            // they are created. Both of them then share the one cached RepositoryResult.
            resultProvider = DoubleCheck.provider(ReportResultProvider.create(navigationModule));
            defaultsProvider = DoubleCheck.provider(ReportRepositoryProvider.create(navigationModule, resultProvider));
            navigatorProvider = DoubleCheck.provider(ReportSessionProvider.create(navigationModule, resultProvider));
            screensProvider = DoubleCheck.provider(ReportSettingsProvider.create(navigationModule));
        }

        @Override
        public DefaultsHolder getRouter() {
            return defaultsProvider.get();
        }

        @Override
        public Navigator getNavigatorHolder() {
            return navigatorProvider.get();
        }

        @Override
        public ItemsHolder getScreens() {
            return screensProvider.get();
        }

        private ComponentImpl(NavigationModule navigationModuleParam) {
            initialize(navigationModuleParam);
        }
    }

    public static final class Builder {

        private NavigationModule navigationModule;

        private Builder() {
        }

        public ExtendedCoreNavigationApi build() {
            // No Builder method sets navigationModule, so every build gets a fresh
            // NavigationModule.
            if (navigationModule == null) {
                navigationModule = new NavigationModule();
            }
            return new ComponentImpl(navigationModule);
        }
    }
}
