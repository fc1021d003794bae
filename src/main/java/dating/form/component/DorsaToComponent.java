/*
 * Wires the multi-step form's object graph from thirteen external dependency objects. factory()
 * returns a builder whose create rejects a null argument and builds one component, whose
 * constructor fills its provider fields in two ordered passes. The providers form a chain:
 * Retrofit and the ColorResolver feed the API and converter, these feed the repository and
 * interactor, and those feed the shared handler, which reaches a view model factory for each
 * screen. The inject methods put those factories into the activity and the fragments. The getters
 * forward the router, navigator holder and screens from the navigation dependency.
 */
package dating.form.component;

import actions.ActionListener;
import app.address.FiasApi;
import app.analytics4.AnalyticsProvider;
import app.feature.provider.CoreDependencies;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.datahandling.HandlerProvider;
import dispatchers.DispatchersProvider;
import app.feature.api.FeatureApi;
import app.feature3.FeatureComponent;
import app.talteren.DorsaToStepValidator;
import formflow.DorsaToStepValidatorImpl_Factory;
import app.talteren.LogoutController;
import app.talteren.LogoutControllerImpl;
import formflow.LogoutControllerImpl_Factory;
import app.factory.analytics.SessionProvider;
import app.navigation2.CoreNavigationApi;
import navigation2.NavigationBlockListener;
import routing.Navigator;
import app.permission.FragmentPermissionHandler;
import app.di10.PreferencesProvider;
import app.resources16.ColorResolver;
import navigation4.ResultNavigator;
import retrofit2.Retrofit;
import app.router.DefaultsHolder;
import app.router.ItemsHolder;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.dating_form_impl.data.repository.DorsaToApi;
import ru.meltenex.sunlight.dating_form_impl.data.repository.DorsaToRepositoryFactory;
import ru.meltenex.sunlight.dating_form_impl.data.repository.DorsaToRepositoryImpl;
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToDomainFactory;
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler;
import ru.meltenex.sunlight.dating_form_impl.domain.interactor.DorsaToCheckInteractorImpl;
import ru.meltenex.sunlight.dating_form_impl.domain.interactor.DorsaToInteractor;
import ru.meltenex.sunlight.dating_form_impl.domain.interactor.DorsaToInteractorImpl;
import ru.meltenex.sunlight.dating_form_impl.domain.interactor.DorsaToInteractorImpl_Factory;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToActivity;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToActivityInjector;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToAgeFragment;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToAgeFragmentInjector;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToAvatarDialogFragment;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToAvatarDialogFragmentInjector;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToAvatarFragment;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToAvatarFragmentInjector;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToGenderFragment;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToGenderFragmentInjector;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToGeoFragment;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToGeoFragmentInjector;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToGeoPermissionFragment;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToGeoPermissionFragmentInjector;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToNameFragment;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToNameFragmentInjector;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToPersonalInfoFragment;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToPersonalInfoFragmentInjector;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.chips.DorsaToChipFragment;
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.chips.DorsaToChipFragmentInjector;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.ActivityViewModelAssistedFactoryImpl;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.ActivityViewModelCreator;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.AgeViewModelAssistedFactoryImpl;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.AgeViewModelCreator;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.AvatarViewModelAssistedFactoryImpl;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.AvatarViewModelCreator;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.ChipViewModelCreator;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToAgeViewModel;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToAvatarDialogViewModelFactory;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToAvatarViewModel;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToFactoryImpl;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToGenderViewModel;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToGeoPermissionViewModel;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToGeoViewModel;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToNameViewModel;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToPersonalInfoViewModel;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToStepsViewModel;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToViewModel;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.GenderViewModelAssistedFactoryImpl;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.GenderViewModelCreator;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.GeoPermissionViewModelAssistedFactoryImpl;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.GeoPermissionViewModelCreator;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.GeoViewModelAssistedFactoryImpl;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.GeoViewModelCreator;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.NameViewModelAssistedFactoryImpl;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.NameViewModelCreator;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.PersonalInfoViewModelAssistedFactoryImpl;
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.PersonalInfoViewModelCreator;
import ru.meltenex.sunlight.interactors.ConfigProvider2;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import appinfo.Settings2;
import appinfo.SettingsProvider;
import app.userprofile.UserProfileNavigator;
import videoreview.api.VideoReviewUploadApi;

/**
 * Only the static factory() is public. The builder and the implementation are private, so callers
 * reach the graph solely through the DorsaToFeatureApi interfaces.
 */
public final class DorsaToComponent {
    /**
     * Each call returns a new builder. The builder has no fields, so separate calls share nothing
     * until create builds a component.
     */
    public static DorsaToFeatureApi.Factory factory() {
        return new Factory();
    }

    /**
     * Turns the thirteen dependencies into a fully wired DorsaToComponentImpl in one call. It
     * keeps no reference to the result.
     */
    private static final class Factory implements DorsaToFeatureApi.Factory {
        @Override
        public DorsaToFeatureApi create(CoreNetworkApi coreNetworkApi, CoreNavigationApi coreNavigationApi, CoreDependencies coreDependencies, HandlerProvider handlerProvider, AnalyticsProvider analyticsProvider, SettingsProvider settingsProvider, FeatureApi featureApi, ConfigProvider2 configProvider, ResultNavigator resultNavigator, NavigationBlockListener navigationBlockListener, FeatureComponent featureComponent, PreferencesProvider preferencesProvider, UserProfileNavigator userProfileNavigator) {
            // Each argument is checked before any wiring starts, so a missing dependency fails
            // here with a NullPointerException rather than later inside some provider's get().
            Preconditions.checkNotNull(coreNetworkApi);
            Preconditions.checkNotNull(coreNavigationApi);
            Preconditions.checkNotNull(coreDependencies);
            Preconditions.checkNotNull(handlerProvider);
            Preconditions.checkNotNull(analyticsProvider);
            Preconditions.checkNotNull(settingsProvider);
            Preconditions.checkNotNull(featureApi);
            Preconditions.checkNotNull(configProvider);
            Preconditions.checkNotNull(resultNavigator);
            Preconditions.checkNotNull(navigationBlockListener);
            Preconditions.checkNotNull(featureComponent);
            Preconditions.checkNotNull(preferencesProvider);
            Preconditions.checkNotNull(userProfileNavigator);
            // A fresh DorsaToModule is made per component, so module-level state is never
            // shared between two created components.
            return new DorsaToComponentImpl(new DorsaToModule(), coreNetworkApi, coreNavigationApi, coreDependencies, handlerProvider, analyticsProvider, settingsProvider, featureApi, configProvider, featureComponent, preferencesProvider, resultNavigator, navigationBlockListener, userProfileNavigator);
        }
    }

    /**
     * Holds every provider of one form session. Only three dependency objects are kept as fields,
     * because methods read them after construction; the others live on only inside the providers
     * built in initialize and initialize2.
     */
    private static final class DorsaToComponentImpl implements DorsaToFeatureApi {
        @SuppressWarnings("FieldCanBeLocal")
        private final DorsaToComponentImpl self = this;
        /**
         * Read by createCheckInteractor on every call for its getThemeProvider() value.
         */
        private final CoreDependencies appDependencies;
        /**
         * Source for getRouter, getNavigatorHolder and getScreens, each of which calls it again on
         * every use.
         */
        private final CoreNavigationApi networkDependencies;
        /**
         * Read by injectAvatarFragment, which takes profile preferences from it directly rather
         * than through prefsProvider.
         */
        private final PreferencesProvider settingsDependencies;
        /**
         * The provider fields are not final because they are assigned in initialize and
         * initialize2 rather than in the constructor body. They are meant to be read only after
         * both passes have run.
         */
        private Provider<Retrofit> retrofitProvider;
        private Provider<ColorResolver> entityProvider;
        private Provider<HttpResultToDataWrapperConverter> converterProvider;
        private Provider<DorsaToApi> dataRepositoryProvider;
        private AgeViewModelCreator ageViewModelFactory;
        private Provider<DorsaToAgeViewModel.Factory> ageViewModelProvider;
        private GenderViewModelCreator genderViewModelFactory;
        private Provider<DorsaToGenderViewModel.Factory> genderViewModelProvider;
        private Provider<DorsaToRepositoryImpl> repositoryImplProvider;
        private Provider<DefaultsHolder> repositoryProvider;
        private Provider<DispatchersProvider> interactorProvider;
        private Provider<DorsaToInteractorImpl> interactorImplProvider;
        /**
         * Holds the scoped wrapper around interactorImplProvider, so the handler and the avatar
         * screen obtain the same cached interactor.
         */
        private Provider<DorsaToInteractor> checkInteractorProvider;
        private Provider<Analytics> analyticProvider;
        private Provider<DorsaToHandler> handlerProvider;
        private Provider<ActionListener> actionListenerProvider;
        private ActivityViewModelCreator activityViewModelFactory;
        private Provider<DorsaToStepsViewModel.Factory> activityViewModelProvider;
        private Provider<Settings2> formSettingsProvider;
        private Provider<DorsaToStepValidator> stepValidatorProvider;
        private NameViewModelCreator nameViewModelFactory;
        private Provider<DorsaToNameViewModel.ViewModelFactory> nameViewModelProvider;
        private ChipViewModelCreator chipViewModelFactory;
        private Provider<DorsaToViewModel.Factory> chipViewModelProvider;
        private PersonalInfoViewModelCreator personalInfoViewModelFactory;
        private Provider<DorsaToPersonalInfoViewModel.Factory> personalInfoViewModelProvider;
        private Provider<FiasApi> fiasApiProvider;
        private GeoViewModelCreator geoViewModelFactory;
        private Provider<DorsaToGeoViewModel.Factory> geoViewModelProvider;
        private Provider<FragmentPermissionHandler> permissionHandlerProvider;
        private GeoPermissionViewModelCreator geoPermissionViewModelFactory;
        private Provider<DorsaToGeoPermissionViewModel.Factory> geoPermissionViewModelProvider;
        private Provider<ProfilePreferences> prefsProvider;
        private Provider<UserProfileNavigator> userProfileNavigatorProvider;
        private AvatarViewModelCreator avatarViewModelFactory;
        private Provider<DorsaToAvatarViewModel.ViewModelFactory> avatarViewModelProvider;
        private Provider<NavigationBlockListener> navigationBlockListenerProvider;
        private Provider<LogoutControllerImpl> logoutControllerImplProvider;
        private Provider<LogoutController> logoutControllerProvider;

        /**
         * The constructor's parameter order differs from create's: featureComponent and
         * preferencesProvider come before resultNavigator here. A new dependency must therefore be
         * placed carefully in both lists. initialize must run before initialize2, because
         * initialize2 reads handlerProvider, analyticProvider, logoutControllerProvider,
         * stepValidatorProvider and interactorProvider, which initialize assigns. In the reverse
         * order those creators would capture null.
         */
        private DorsaToComponentImpl(DorsaToModule dorsaToModule, CoreNetworkApi coreNetworkApi, CoreNavigationApi coreNavigationApi, CoreDependencies coreDependencies, HandlerProvider handlerProvider, AnalyticsProvider analyticsProvider, SettingsProvider settingsProvider, FeatureApi featureApi, ConfigProvider2 configProvider, FeatureComponent featureComponent, PreferencesProvider preferencesProvider, ResultNavigator resultNavigator, NavigationBlockListener navigationBlockListener, UserProfileNavigator userProfileNavigator) {
            this.appDependencies = coreDependencies;
            this.networkDependencies = coreNavigationApi;
            this.settingsDependencies = preferencesProvider;
            initialize(dorsaToModule, coreNetworkApi, coreNavigationApi, coreDependencies, handlerProvider, analyticsProvider, settingsProvider, featureApi, configProvider, featureComponent, preferencesProvider, resultNavigator, navigationBlockListener, userProfileNavigator);
            initialize2(dorsaToModule, coreNetworkApi, coreNavigationApi, coreDependencies, handlerProvider, analyticsProvider, settingsProvider, featureApi, configProvider, featureComponent, preferencesProvider, resultNavigator, navigationBlockListener, userProfileNavigator);
        }

        /**
         * Each private inject helper takes one value from the screen's provider, sets it on the
         * target through the matching injector and returns the same target instance.
         */
        private DorsaToChipFragment injectChipFragment(DorsaToChipFragment dorsaToChipFragment) {
            // The chip creator gets only the handler, so this factory carries none of the
            // analytics, logout or validator wiring the name, age, gender, geo and avatar steps
            // receive.
            DorsaToChipFragmentInjector.injectViewModelFactory(dorsaToChipFragment, this.chipViewModelProvider.get());
            return dorsaToChipFragment;
        }

        private DorsaToGenderFragment injectGenderFragment(DorsaToGenderFragment dorsaToGenderFragment) {
            DorsaToGenderFragmentInjector.injectViewModelFactory(dorsaToGenderFragment, this.genderViewModelProvider.get());
            return dorsaToGenderFragment;
        }

        private DorsaToGeoFragment injectGeoFragment(DorsaToGeoFragment dorsaToGeoFragment) {
            DorsaToGeoFragmentInjector.injectViewModelFactory(dorsaToGeoFragment, this.geoViewModelProvider.get());
            return dorsaToGeoFragment;
        }

        private DorsaToGeoPermissionFragment injectGeoPermissionFragment(DorsaToGeoPermissionFragment dorsaToGeoPermissionFragment) {
            DorsaToGeoPermissionFragmentInjector.injectViewModelFactory(dorsaToGeoPermissionFragment, this.geoPermissionViewModelProvider.get());
            return dorsaToGeoPermissionFragment;
        }

        private DorsaToNameFragment injectNameFragment(DorsaToNameFragment dorsaToNameFragment) {
            DorsaToNameFragmentInjector.injectViewModelFactory(dorsaToNameFragment, this.nameViewModelProvider.get());
            return dorsaToNameFragment;
        }

        /**
         * Builds a new, uncached check interactor on every call. It uses a fresh repository from
         * createRepository and the non-null value of appDependencies.getThemeProvider().
         */
        private DorsaToCheckInteractorImpl createCheckInteractor() {
            return new DorsaToCheckInteractorImpl(createRepository(), Preconditions.checkNotNullFromComponent(this.appDependencies.getThemeProvider()));
        }

        /**
         * First wiring pass, ordered so that each field is assigned before a later line captures
         * it. A method reference such as this.dataRepositoryProvider::get evaluates the field when
         * the reference is created, so a reordered line would capture null and throw at once.
         */
        private void initialize(DorsaToModule dorsaToModule, CoreNetworkApi coreNetworkApi, CoreNavigationApi coreNavigationApi, CoreDependencies coreDependencies, HandlerProvider handlerProvider, AnalyticsProvider analyticsProvider, SettingsProvider settingsProvider, FeatureApi featureApi, ConfigProvider2 configProvider, FeatureComponent featureComponent, PreferencesProvider preferencesProvider, ResultNavigator resultNavigator, NavigationBlockListener navigationBlockListener, UserProfileNavigator userProfileNavigator) {
            this.retrofitProvider = new RetrofitProvider(coreNetworkApi);
            // DoubleCheck caches the first API built, so the whole component shares one.
            // RetrofitProvider is asked for Retrofit only on that first call.
            this.dataRepositoryProvider = DoubleCheck.provider(DataRepositoryFactory.create(dorsaToModule, this.retrofitProvider));
            EntityProvider entityProvider = new EntityProvider(coreDependencies);
            this.entityProvider = entityProvider;
            // Scoped like the API: one converter per component, built from the ColorResolver on
            // first use.
            this.converterProvider = DoubleCheck.provider(HttpResultConverterFactory.create(dorsaToModule, entityProvider));
            // The repository factory gets method references to the two scoped providers, so any
            // API or converter it pulls is the single cached instance.
            DorsaToRepositoryFactory create = DorsaToRepositoryFactory.create(this.dataRepositoryProvider::get, this.converterProvider::get);
            this.repositoryImplProvider = create::get;
            // Supplies the DefaultsHolder from coreNavigationApi.getRouter(), the same call
            // getRouter makes. Only the handler factory consumes it.
            this.repositoryProvider = new RepositoryProvider(coreNavigationApi);
            this.interactorProvider = new InteractorProvider(coreDependencies);
            // The interactor factory pulls its repository from the repository factory's get and
            // its dispatchers from interactorProvider.
            DorsaToInteractorImpl_Factory create2 = DorsaToInteractorImpl_Factory.create(create::get, this.interactorProvider);
            this.interactorImplProvider = create2;
            // Scoping here gives the handler and the avatar creator the one interactor cached on
            // first use. The raw cast is needed because the field is typed
            // Provider<DorsaToInteractor> while create2 provides DorsaToInteractorImpl, and
            // generic types do not convert.
            this.checkInteractorProvider = DoubleCheck.provider((Provider) create2);
            // Not scoped: each consumer's get() reads the tracker from analyticsProvider again.
            this.analyticProvider = new AnalyticProvider(analyticsProvider);
            // The handler is scoped: every screen's view model creator receives the same handler,
            // so form state held by it is shared across all steps. DorsaToDomainFactory
            // supplies the state argument.
            this.handlerProvider = DoubleCheck.provider(DorsaToHandlerFactory.create(dorsaToModule, this.repositoryProvider, this.interactorProvider, this.checkInteractorProvider, DorsaToDomainFactory.create(), this.analyticProvider));
            // The ActionListener for the logout controller, read from configProvider.getConfig()
            // on each get().
            this.actionListenerProvider = new InteractorsProvider(configProvider);
            // InstanceFactory adapts the already-checked listener to a provider that returns that
            // same instance every time.
            this.navigationBlockListenerProvider = InstanceFactory.create(navigationBlockListener);
            this.logoutControllerImplProvider = LogoutControllerImpl_Factory.newInstance(this.actionListenerProvider, this.navigationBlockListenerProvider);
            // One logout controller is cached per component. It is passed to the activity creator
            // and to the name, age, gender, geo, geo permission and avatar creators, but not to
            // the chip or personal info ones.
            this.logoutControllerProvider = DoubleCheck.provider((Provider) this.logoutControllerImplProvider);
            // The activity's creator combines the shared handler, the logout controller and
            // analytics. The assisted factory built from it is what injectDorsaToActivity sets on
            // the activity.
            this.activityViewModelFactory = ActivityViewModelCreator.create(this.handlerProvider, this.logoutControllerProvider, this.analyticProvider);
            this.activityViewModelProvider = ActivityViewModelAssistedFactoryImpl.create(this.activityViewModelFactory);
            // Reads settingsProvider.getSettings() on each get(). Only the step validator consumes
            // it.
            this.formSettingsProvider = new FormSettingsProvider(settingsProvider);
            // Not wrapped in DoubleCheck: the method reference forwards each get() to the
            // validator factory, which was given the shared handler and the form settings.
            this.stepValidatorProvider = DorsaToStepValidatorImpl_Factory.newInstance(this.handlerProvider, this.formSettingsProvider)::get;
            this.nameViewModelFactory = NameViewModelCreator.create(this.handlerProvider, this.analyticProvider, this.logoutControllerProvider, this.stepValidatorProvider);
            this.nameViewModelProvider = NameViewModelAssistedFactoryImpl.create(this.nameViewModelFactory);
            // Only the age creator also receives
            // app.factory.analytics.AnalyticsProvider.getInstance(), a different type from the
            // AnalyticsProvider parameter. That call is evaluated once, here, and its result is
            // kept.
            this.ageViewModelFactory = AgeViewModelCreator.create(this.handlerProvider, app.factory.analytics.AnalyticsProvider.getInstance(), this.analyticProvider, this.logoutControllerProvider, this.stepValidatorProvider);
            this.ageViewModelProvider = AgeViewModelAssistedFactoryImpl.create(this.ageViewModelFactory);
            this.genderViewModelFactory = GenderViewModelCreator.create(this.handlerProvider, this.analyticProvider, this.logoutControllerProvider, this.stepValidatorProvider);
            this.genderViewModelProvider = GenderViewModelAssistedFactoryImpl.create(this.genderViewModelFactory);
        }

        /**
         * Second wiring pass. The FIAS API, permission handler, preferences and profile navigator
         * sources are created only in this pass, and each has a single consumer among the creators
         * below.
         */
        private void initialize2(DorsaToModule dorsaToModule, CoreNetworkApi coreNetworkApi, CoreNavigationApi coreNavigationApi, CoreDependencies coreDependencies, HandlerProvider handlerProvider, AnalyticsProvider analyticsProvider, SettingsProvider settingsProvider, FeatureApi featureApi, ConfigProvider2 configProvider, FeatureComponent featureComponent, PreferencesProvider preferencesProvider, ResultNavigator resultNavigator, NavigationBlockListener navigationBlockListener, UserProfileNavigator userProfileNavigator) {
            this.chipViewModelFactory = ChipViewModelCreator.create(this.handlerProvider);
            // The chip screen's factory provider comes from DorsaToFactoryImpl.createProvider and
            // is adapted with ::get. The other screens wrap their creator in an assisted factory
            // class instead.
            this.chipViewModelProvider = DorsaToFactoryImpl.createProvider(this.chipViewModelFactory)::get;
            // SessionProvider.getInstance() is evaluated once at wiring time, so the personal info
            // creator keeps whatever instance existed then.
            this.personalInfoViewModelFactory = PersonalInfoViewModelCreator.create(this.handlerProvider, SessionProvider.getInstance());
            this.personalInfoViewModelProvider = PersonalInfoViewModelAssistedFactoryImpl.create(this.personalInfoViewModelFactory);
            // Reads featureApi.getLauncherApi() on each get(). Only the geo creator consumes it.
            this.fiasApiProvider = new FiasApiProvider(featureApi);
            this.geoViewModelFactory = GeoViewModelCreator.create(this.handlerProvider, this.analyticProvider, this.fiasApiProvider, this.logoutControllerProvider, this.stepValidatorProvider);
            this.geoViewModelProvider = GeoViewModelAssistedFactoryImpl.create(this.geoViewModelFactory);
            // Reads featureComponent.getSearchCache() on each get(). Only the geo permission
            // creator consumes it.
            this.permissionHandlerProvider = new PermissionHandlerProvider(featureComponent);
            this.geoPermissionViewModelFactory = GeoPermissionViewModelCreator.create(this.handlerProvider, this.analyticProvider, this.logoutControllerProvider, this.stepValidatorProvider, this.permissionHandlerProvider);
            this.geoPermissionViewModelProvider = GeoPermissionViewModelAssistedFactoryImpl.create(this.geoPermissionViewModelFactory);
            // Feeds the avatar creator. The avatar fragment gets its preferences separately, in
            // injectAvatarFragment.
            this.prefsProvider = new PrefsProvider(preferencesProvider);
            this.userProfileNavigatorProvider = InstanceFactory.create(userProfileNavigator);
            // The avatar creator takes the most inputs. Besides the handler, analytics, logout
            // controller and validator, it also gets the dispatchers provider and the scoped
            // interactor, the same cached instance the handler was built with.
            this.avatarViewModelFactory = AvatarViewModelCreator.create(this.handlerProvider, this.prefsProvider, this.userProfileNavigatorProvider, this.interactorProvider, this.checkInteractorProvider, this.analyticProvider, this.logoutControllerProvider, this.stepValidatorProvider);
            this.avatarViewModelProvider = AvatarViewModelAssistedFactoryImpl.create(this.avatarViewModelFactory);
        }

        /**
         * The activity receives a DorsaToStepsViewModel.Factory rather than a view model, so
         * creating the view model is left to the activity.
         */
        private DorsaToActivity injectDorsaToActivity(DorsaToActivity dorsaToActivity) {
            DorsaToActivityInjector.injectViewModelFactory(dorsaToActivity, this.activityViewModelProvider.get());
            return dorsaToActivity;
        }

        /**
         * Sets the personal info factory, whose creator holds only the handler and the session
         * instance captured in initialize2.
         */
        private DorsaToPersonalInfoFragment injectPersonalInfoFragment(DorsaToPersonalInfoFragment dorsaToPersonalInfoFragment) {
            DorsaToPersonalInfoFragmentInjector.injectViewModelFactory(dorsaToPersonalInfoFragment, this.personalInfoViewModelProvider.get());
            return dorsaToPersonalInfoFragment;
        }

        /**
         * Sets the age factory, the only one that carries the singleton analytics instance
         * captured in initialize.
         */
        private DorsaToAgeFragment injectAgeFragment(DorsaToAgeFragment dorsaToAgeFragment) {
            DorsaToAgeFragmentInjector.injectViewModelFactory(dorsaToAgeFragment, this.ageViewModelProvider.get());
            return dorsaToAgeFragment;
        }

        /**
         * The dialog's factory comes from DorsaToAvatarDialogViewModelFactory.create() on each
         * injection and receives none of this component's providers.
         */
        private DorsaToAvatarDialogFragment injectAvatarDialogFragment(DorsaToAvatarDialogFragment dorsaToAvatarDialogFragment) {
            DorsaToAvatarDialogFragmentInjector.injectViewModelProvider(dorsaToAvatarDialogFragment, DorsaToAvatarDialogViewModelFactory.create());
            return dorsaToAvatarDialogFragment;
        }

        /**
         * Builds a new repository on each call, but from the scoped API and converter, so distinct
         * repositories share one API and one converter.
         */
        private DorsaToRepositoryImpl createRepository() {
            return new DorsaToRepositoryImpl(this.dataRepositoryProvider.get(), this.converterProvider.get());
        }

        /**
         * The avatar fragment gets two injections: its view model factory and profile preferences.
         */
        private DorsaToAvatarFragment injectAvatarFragment(DorsaToAvatarFragment dorsaToAvatarFragment) {
            DorsaToAvatarFragmentInjector.injectViewModelFactory(dorsaToAvatarFragment, this.avatarViewModelProvider.get());
            // Preferences are read straight from settingsDependencies and rejected with a
            // NullPointerException if null, rather than going through prefsProvider.
            DorsaToAvatarFragmentInjector.injectPrefs(dorsaToAvatarFragment, Preconditions.checkNotNullFromComponent(this.settingsDependencies.profilePreferences()));
            return dorsaToAvatarFragment;
        }

        /**
         * The public inject methods implement DorsaToFeatureApi by delegating to the private
         * helpers, one per screen type.
         */
        @Override
        public void injectPersonalInfo(DorsaToPersonalInfoFragment dorsaToPersonalInfoFragment) {
            injectPersonalInfoFragment(dorsaToPersonalInfoFragment);
        }

        /**
         * Read on each call from networkDependencies, the same source RepositoryProvider uses for
         * the handler. A null result throws.
         */
        @Override
        public DefaultsHolder getRouter() {
            return Preconditions.checkNotNullFromComponent(this.networkDependencies.getRouter());
        }

        @Override
        public void injectGender(DorsaToGenderFragment dorsaToGenderFragment) {
            injectGenderFragment(dorsaToGenderFragment);
        }

        /**
         * Like getRouter, this is not cached and throws if the navigation dependency returns null.
         */
        @Override
        public Navigator getNavigatorHolder() {
            return Preconditions.checkNotNullFromComponent(this.networkDependencies.getNavigatorHolder());
        }

        /**
         * Returns a newly built check interactor as the VideoReviewUploadApi. Nothing is cached,
         * so each call yields a separate instance with its own repository.
         */
        @Override
        public VideoReviewUploadApi getScreenRouter() {
            return createCheckInteractor();
        }

        @Override
        public void injectAvatarDialog(DorsaToAvatarDialogFragment dorsaToAvatarDialogFragment) {
            injectAvatarDialogFragment(dorsaToAvatarDialogFragment);
        }

        @Override
        public void injectGeoPermission(DorsaToGeoPermissionFragment dorsaToGeoPermissionFragment) {
            injectGeoPermissionFragment(dorsaToGeoPermissionFragment);
        }

        @Override
        public void injectGeo(DorsaToGeoFragment dorsaToGeoFragment) {
            injectGeoFragment(dorsaToGeoFragment);
        }

        @Override
        public void injectName(DorsaToNameFragment dorsaToNameFragment) {
            injectNameFragment(dorsaToNameFragment);
        }

        @Override
        public void injectAvatar(DorsaToAvatarFragment dorsaToAvatarFragment) {
            injectAvatarFragment(dorsaToAvatarFragment);
        }

        @Override
        public void injectAge(DorsaToAgeFragment dorsaToAgeFragment) {
            injectAgeFragment(dorsaToAgeFragment);
        }

        @Override
        public void injectActivity(DorsaToActivity dorsaToActivity) {
            injectDorsaToActivity(dorsaToActivity);
        }

        @Override
        public void injectChip(DorsaToChipFragment dorsaToChipFragment) {
            injectChipFragment(dorsaToChipFragment);
        }

        /**
         * Forwards getScreens() from networkDependencies on each call, throwing if it is null.
         */
        @Override
        public ItemsHolder getScreens() {
            return Preconditions.checkNotNullFromComponent(this.networkDependencies.getScreens());
        }

        /**
         * The nested providers below each adapt one method of an outer dependency to a Provider.
         * None caches: every get() calls the method again and throws a NullPointerException on
         * null.
         */
        private static final class PrefsProvider implements Provider<ProfilePreferences> {
            private final PreferencesProvider preferencesProvider;

            PrefsProvider(PreferencesProvider preferencesProvider) {
                this.preferencesProvider = preferencesProvider;
            }

            @Override
            public ProfilePreferences get() {
                return Preconditions.checkNotNullFromComponent(this.preferencesProvider.profilePreferences());
            }
        }

        /**
         * Only the geo permission creator uses this provider.
         */
        private static final class PermissionHandlerProvider implements Provider<FragmentPermissionHandler> {
            private final FeatureComponent featureComponent;

            PermissionHandlerProvider(FeatureComponent featureComponent) {
                this.featureComponent = featureComponent;
            }

            @Override
            public FragmentPermissionHandler get() {
                return Preconditions.checkNotNullFromComponent(this.featureComponent.getSearchCache());
            }
        }

        /**
         * Only the geo creator uses this provider.
         */
        private static final class FiasApiProvider implements Provider<FiasApi> {
            private final FeatureApi featureApi;

            FiasApiProvider(FeatureApi featureApi) {
                this.featureApi = featureApi;
            }

            @Override
            public FiasApi get() {
                return Preconditions.checkNotNullFromComponent(this.featureApi.getLauncherApi());
            }
        }

        private static final class FormSettingsProvider implements Provider<Settings2> {
            private final SettingsProvider settingsProvider;

            FormSettingsProvider(SettingsProvider settingsProvider) {
                this.settingsProvider = settingsProvider;
            }

            @Override
            public Settings2 get() {
                return Preconditions.checkNotNullFromComponent(this.settingsProvider.getSettings());
            }
        }

        /**
         * Feeds the logout controller factory only.
         */
        private static final class InteractorsProvider implements Provider<ActionListener> {
            private final ConfigProvider2 configProvider;

            InteractorsProvider(ConfigProvider2 configProvider) {
                this.configProvider = configProvider;
            }

            @Override
            public ActionListener get() {
                return Preconditions.checkNotNullFromComponent(this.configProvider.getConfig());
            }
        }

        /**
         * Shared by most creators, the handler factory and the interactor wiring, but unscoped, so
         * each get() asks for the tracker anew.
         */
        private static final class AnalyticProvider implements Provider<Analytics> {
            private final AnalyticsProvider analyticsProvider;

            AnalyticProvider(AnalyticsProvider analyticsProvider) {
                this.analyticsProvider = analyticsProvider;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(this.analyticsProvider.getTracker());
            }
        }

        /**
         * Supplies DispatchersProvider from coreDependencies.getThemeProvider(), the same call
         * createCheckInteractor makes directly. It feeds the interactor, the handler and the
         * avatar creator.
         */
        private static final class InteractorProvider implements Provider<DispatchersProvider> {
            private final CoreDependencies coreDependencies;

            InteractorProvider(CoreDependencies coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public DispatchersProvider get() {
                return Preconditions.checkNotNullFromComponent(this.coreDependencies.getThemeProvider());
            }
        }

        /**
         * Uses the same getRouter() call as the public getRouter. It feeds only the handler
         * factory.
         */
        private static final class RepositoryProvider implements Provider<DefaultsHolder> {
            private final CoreNavigationApi navigation;

            RepositoryProvider(CoreNavigationApi coreNavigationApi) {
                this.navigation = coreNavigationApi;
            }

            @Override
            public DefaultsHolder get() {
                return Preconditions.checkNotNullFromComponent(this.navigation.getRouter());
            }
        }

        /**
         * Supplies the ColorResolver from getResourceProvider(). Because the converter is scoped,
         * it is normally read once per component.
         */
        private static final class EntityProvider implements Provider<ColorResolver> {
            private final CoreDependencies coreDependencies;

            EntityProvider(CoreDependencies coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public ColorResolver get() {
                return Preconditions.checkNotNullFromComponent(this.coreDependencies.getResourceProvider());
            }
        }

        /**
         * Reads provideRetrofitCoroutines(). With dataRepositoryProvider scoped, this runs when
         * the API is first built.
         */
        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final CoreNetworkApi api;

            RetrofitProvider(CoreNetworkApi coreNetworkApi) {
                this.api = coreNetworkApi;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(this.api.provideRetrofitCoroutines());
            }
        }
    }
}
