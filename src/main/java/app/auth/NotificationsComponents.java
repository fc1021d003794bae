/*
 * Builds the smaller graph for the onboarding notifications screen and injects it into
 * OnboardingNotificationsFragment. The factory null-checks all six inputs. The component's
 * initialize wires adapter providers over the navigation, onboarding and settings components into
 * OnboardingNotificationsViewModelFactory. navigateToNotifications then gives the fragment a
 * view-model provider and the analytics tracker. SingleCheck holds the TabsNavigator, while the
 * adapter classes cache nothing and read their upstream component on each get.
 */
package app.auth;

import app.analytics4.AnalyticsProvider;
import app.di10.PreferencesProvider;
import app.navigation2.CoreNavigationApi;
import app.onboarding.di.AuthOnboardingComponent;
import app.router.DefaultsHolder;
import app.state.ImageSource;
import appinfo.Settings2;
import appinfo.SettingsProvider;
import ui.navigation2.TabsNavigator;
import onboarding.screen.OnboardingScreenResolver;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractor;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingNotificationsFragment;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingNotificationsFragmentInjector;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingNotificationsViewModel;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingNotificationsViewModelFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.SingleCheck;

public final class NotificationsComponents {
    public static AuthLauncherComponent.Factory createFactory() {
        return new NotificationsComponentFactoryImpl();
    }

    /**
     * Keeps no state; every create builds a separate component.
     */
    private static final class NotificationsComponentFactoryImpl implements AuthLauncherComponent.Factory {
        @Override
        public AuthLauncherComponent create(AuthOnboardingComponent authOnboardingComponent, CoreNavigationApi coreNavigationApi, AnalyticsProvider analyticsProvider, PreferencesProvider preferencesProvider, SettingsProvider settingsProvider, TabsNavigator tabsNavigator) {
            // All six arguments are required; unlike the confirm-code factory, none of them may be
            // null.
            Preconditions.checkNotNull(authOnboardingComponent);
            Preconditions.checkNotNull(coreNavigationApi);
            Preconditions.checkNotNull(analyticsProvider);
            Preconditions.checkNotNull(preferencesProvider);
            Preconditions.checkNotNull(settingsProvider);
            Preconditions.checkNotNull(tabsNavigator);
            return new NotificationsComponentImpl(authOnboardingComponent, coreNavigationApi, analyticsProvider, preferencesProvider, settingsProvider, tabsNavigator);
        }
    }

    private static final class NotificationsComponentImpl implements AuthLauncherComponent {
        private Provider<DefaultsHolder> profileRepositoryProvider;
        private Provider<ImageSource> notificationsApiProvider;
        private Provider<TabsNavigator> dispatchersProvider;
        private Provider<OnboardingScreenResolver> navigatorProvider;
        private Provider<PushActivationRewardInteractor> interactorProvider;
        private Provider<Settings2> appConfigProvider;
        private Provider<OnboardingNotificationsViewModel> viewModelProvider;
        /**
         * Kept so injectFragment can fetch the tracker at injection time instead of caching it
         * during initialize.
         */
        private final AnalyticsProvider dependencies;
        private final NotificationsComponentImpl self = this;

        /**
         * Fields referenced through this.x::get must be assigned first, since a bound method
         * reference on a null field throws NullPointerException when it is created.
         */
        private void initialize(AuthOnboardingComponent authOnboardingComponent, CoreNavigationApi coreNavigationApi, AnalyticsProvider analyticsProvider, PreferencesProvider preferencesProvider, SettingsProvider settingsProvider, TabsNavigator tabsNavigator) {
            this.profileRepositoryProvider = new ProfileRepositoryProvider(coreNavigationApi);
            this.notificationsApiProvider = new NotificationsApiProvider(authOnboardingComponent);
            // SingleCheck holds the captured argument, so every get returns the TabsNavigator
            // passed to create.
            this.dispatchersProvider = SingleCheck.provider(() -> tabsNavigator);
            this.navigatorProvider = new NotificationsNavigatorProvider(authOnboardingComponent);
            this.interactorProvider = new OnboardingInteractorProvider(authOnboardingComponent);
            AppConfigProvider appConfigProvider = new AppConfigProvider(settingsProvider);
            this.appConfigProvider = appConfigProvider;
            // Six suppliers in the positional order that
            // OnboardingNotificationsViewModelFactory.create expects. appConfigProvider is bound
            // through the local, which is the same object as the field.
            this.viewModelProvider = OnboardingNotificationsViewModelFactory.create(this.profileRepositoryProvider::get, this.notificationsApiProvider::get, this.dispatchersProvider::get, this.navigatorProvider::get, this.interactorProvider::get, appConfigProvider::get)::get;
        }

        private OnboardingNotificationsFragment injectFragment(OnboardingNotificationsFragment onboardingNotificationsFragment) {
            OnboardingNotificationsFragmentInjector.injectViewModelProvider(onboardingNotificationsFragment, this.viewModelProvider::get);
            // getTracker is called on every injection, and a null tracker throws
            // NullPointerException before the fragment is returned.
            OnboardingNotificationsFragmentInjector.injectTracker(onboardingNotificationsFragment, Preconditions.checkNotNull(this.dependencies.getTracker()));
            return onboardingNotificationsFragment;
        }

        @Override
        public void navigateToNotifications(OnboardingNotificationsFragment onboardingNotificationsFragment) {
            injectFragment(onboardingNotificationsFragment);
        }

        /**
         * Stores the AnalyticsProvider for later tracker lookups, then wires the providers.
         */
        private NotificationsComponentImpl(AuthOnboardingComponent authOnboardingComponent, CoreNavigationApi coreNavigationApi, AnalyticsProvider analyticsProvider, PreferencesProvider preferencesProvider, SettingsProvider settingsProvider, TabsNavigator tabsNavigator) {
            this.dependencies = analyticsProvider;
            initialize(authOnboardingComponent, coreNavigationApi, analyticsProvider, preferencesProvider, settingsProvider, tabsNavigator);
        }

        /**
         * Each adapter below forwards get to one upstream accessor without caching, and throws
         * NullPointerException if that accessor returns null.
         */
        private static final class AppConfigProvider implements Provider<Settings2> {
            private final SettingsProvider dependencies;

            AppConfigProvider(SettingsProvider settingsProvider) {
                this.dependencies = settingsProvider;
            }

            @Override
            public Settings2 get() {
                return Preconditions.checkNotNull(this.dependencies.getSettings());
            }
        }

        private static final class NotificationsApiProvider implements Provider<ImageSource> {
            private final AuthOnboardingComponent dependencies;

            NotificationsApiProvider(AuthOnboardingComponent authOnboardingComponent) {
                this.dependencies = authOnboardingComponent;
            }

            @Override
            public ImageSource get() {
                // The ImageSource given to the view model comes from onboardingStorage, read again
                // on each get.
                return Preconditions.checkNotNull(this.dependencies.onboardingStorage());
            }
        }

        private static final class NotificationsNavigatorProvider implements Provider<OnboardingScreenResolver> {
            private final AuthOnboardingComponent dependencies;

            NotificationsNavigatorProvider(AuthOnboardingComponent authOnboardingComponent) {
                this.dependencies = authOnboardingComponent;
            }

            @Override
            public OnboardingScreenResolver get() {
                // The OnboardingScreenResolver comes from the onboardingTracker accessor, the same
                // accessor the confirm-code graph uses.
                return Preconditions.checkNotNull(this.dependencies.onboardingTracker());
            }
        }

        private static final class OnboardingInteractorProvider implements Provider<PushActivationRewardInteractor> {
            private final AuthOnboardingComponent dependencies;

            OnboardingInteractorProvider(AuthOnboardingComponent authOnboardingComponent) {
                this.dependencies = authOnboardingComponent;
            }

            @Override
            public PushActivationRewardInteractor get() {
                return Preconditions.checkNotNull(this.dependencies.onboardingInteractor());
            }
        }

        private static final class ProfileRepositoryProvider implements Provider<DefaultsHolder> {
            private final CoreNavigationApi dependencies;

            ProfileRepositoryProvider(CoreNavigationApi coreNavigationApi) {
                this.dependencies = coreNavigationApi;
            }

            @Override
            public DefaultsHolder get() {
                return Preconditions.checkNotNull(this.dependencies.getRouter());
            }
        }
    }
}
