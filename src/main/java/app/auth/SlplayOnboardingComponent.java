/*
 * Builds the small dependency graph for the Slplay onboarding fragment from four inputs. The
 * factory rejects a null argument. The implementation wraps the onboarding data source, the tabs
 * navigator and the analytics tracker in providers and feeds them to the Slplay view model
 * factory. navigateToSlplay then gives the fragment a provider of the view model rather than a
 * finished instance.
 */
package app.auth;

import app.analytics4.AnalyticsProvider;
import app.di10.PreferencesProvider;
import app.onboarding.di.AuthOnboardingComponent;
import app.state.PhotoRepository;
import ui.navigation2.TabsNavigator;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingSlplayFragment;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingSlplayFragmentInjector;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingSlplayViewModel;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingSlplayViewModelFactory;

public final class SlplayOnboardingComponent {

    /**
     * Returns a new stateless factory on each call.
     */
    public static AuthSimpleComponent.Factory createFactory() {
        return new SlplayComponentFactory();
    }

    private static final class SlplayComponentFactory implements AuthSimpleComponent.Factory {

        /**
         * All four arguments are checked before construction, so a null one throws
         * NullPointerException here rather than later.
         */
        @Override
        public AuthSimpleComponent create(AuthOnboardingComponent authOnboardingComponent, AnalyticsProvider analyticsProvider, PreferencesProvider preferencesProvider, TabsNavigator tabsNavigator) {
            Preconditions.checkNotNull(authOnboardingComponent);
            Preconditions.checkNotNull(analyticsProvider);
            Preconditions.checkNotNull(preferencesProvider);
            Preconditions.checkNotNull(tabsNavigator);
            return new SlplayComponentImpl(authOnboardingComponent, analyticsProvider, preferencesProvider, tabsNavigator);
        }
    }

    private static final class SlplayComponentImpl implements AuthSimpleComponent {

        private final SlplayComponentImpl self = this;

        private Provider<OnboardingSlplayViewModel> viewModelProvider;

        private Provider<TabsNavigator> navigatorProvider;

        private Provider<PhotoRepository> settingsProvider;

        private Provider<Analytics> analyticsProvider;

        private SlplayComponentImpl(AuthOnboardingComponent authOnboardingComponent, AnalyticsProvider analyticsProvider, PreferencesProvider preferencesProvider, TabsNavigator tabsNavigator) {

            initialize(authOnboardingComponent, analyticsProvider, preferencesProvider, tabsNavigator);
        }

        /**
         * The three providers must be assigned before the view model factory captures them. Each
         * this.x::get evaluates its receiver at once and would throw NullPointerException on a
         * still-null field.
         */
        private void initialize(final AuthOnboardingComponent authOnboardingComponent, final AnalyticsProvider analyticsProvider, final PreferencesProvider preferencesProvider, final TabsNavigator tabsNavigator) {
            this.settingsProvider = new SettingsProvider(authOnboardingComponent);
            this.navigatorProvider = InstanceFactory.create(tabsNavigator);
            this.analyticsProvider = new SlplayAnalyticsProvider(analyticsProvider);
            // create runs once, and its get is adapted to Provider<OnboardingSlplayViewModel>, so
            // each get on this field delegates to that factory.
            this.viewModelProvider = OnboardingSlplayViewModelFactory.create(this.settingsProvider::get, this.navigatorProvider::get, this.analyticsProvider::get)::get;
        }

        @Override
        public void navigateToSlplay(OnboardingSlplayFragment authOnboardingSlplayFragment) {
            injectFragment(authOnboardingSlplayFragment);
        }

        private OnboardingSlplayFragment injectFragment(OnboardingSlplayFragment authOnboardingSlplayFragment) {
            // Passes a reference to the provider's get instead of calling it, so the view model is
            // requested only when the fragment invokes that provider. The current field value is
            // captured at injection time.
            OnboardingSlplayFragmentInjector.injectViewModelProvider(authOnboardingSlplayFragment, this.viewModelProvider::get);
            return authOnboardingSlplayFragment;
        }

        /**
         * Supplies Analytics from getTracker and throws if it is null.
         */
        private static final class SlplayAnalyticsProvider implements Provider<Analytics> {

            private final AnalyticsProvider source;

            SlplayAnalyticsProvider(AnalyticsProvider analyticsProvider) {
                this.source = analyticsProvider;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(this.source.getTracker());
            }
        }

        /**
         * Supplies PhotoRepository from onboardingDataSource of the onboarding component, checked
         * for null on every get.
         */
        private static final class SettingsProvider implements Provider<PhotoRepository> {

            private final AuthOnboardingComponent source;

            SettingsProvider(AuthOnboardingComponent authOnboardingComponent) {
                this.source = authOnboardingComponent;
            }

            @Override
            public PhotoRepository get() {
                return Preconditions.checkNotNullFromComponent(this.source.onboardingDataSource());
            }
        }
    }
}
