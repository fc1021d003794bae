/*
 * Wires the onboarding screens' dependencies by hand: a stateless factory checks five holders for
 * null and builds a component that owns a new WelreViaModule. initialize turns module factories
 * and holder getters into providers, wrapping the repository API, converter, effect flow, flow
 * holder and view model in DoubleCheck so each is built at most once per component and then
 * reused. All three fragment inject methods receive that one cached view model provider, while
 * getProfileApi and the media cache helper build new objects on every call. Provider fields must
 * be assigned in initialize's order, because later providers capture earlier ones as they are
 * created.
 */
package dating.onboarding;

import app.analytics4.AnalyticsProvider;
import appinfo.SettingsProvider;
import app.feature.provider.CoreDependencies;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Set;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.onboarding2.SlideMapper;
import mediacache.MediaCacheProvider;
import app.di.network.ConverterFactory;
import app.di.network.WelreViaModule;
import app.di.network.FlowFactory;
import app.di.network.RepositoryFactory;
import app.di.network.StringSetFactory;
import app.navigation2.CoreNavigationApi;
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel.state.WelreViaEffect;
import profile.data.ProfileApi2;
import app.resources16.ColorResolver;
import retrofit2.Retrofit;
import app.router.DefaultsHolder;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.dating_onboarding_impl.data.repository.WelreViaRepositoryImpl;
import ru.meltenex.sunlight.dating_onboarding_impl.data.repository.OnboardingApi;
import ru.meltenex.sunlight.dating_onboarding_impl.domain.interactor.WelreViaInteractorImpl;
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaFragment;
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaFragmentInjector;
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaIntroFragment;
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaIntroFragmentInjector;
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaTopVideoFragment;
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaTopVideoFragmentInjector;
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel.WelreViaStateFactory;
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel.WelreViaViewModel;
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel.WelreViaViewModelFactory;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import app.slides.mapping.PresentationSlidesMapper;

public final class WelreViaComponent {

    /**
     * Each call returns a new factory that keeps no state.
     */
    public static WelreViaComponent2.Factory factory() {
        return new WelreViaComponentFactory();
    }

    private static final class WelreViaComponentFactory implements WelreViaComponent2.Factory {

        @Override
        public WelreViaComponent2 create(
                CoreNetworkApi coreDependencies,
                CoreDependencies dataDependencies,
                CoreNavigationApi dPICommonDependencies,
                SettingsProvider commonDependencies,
                AnalyticsProvider analyticsDependencies
        ) {
            // Nulls are rejected before the module or component exists, so a missing holder throws
            // NullPointerException at creation rather than at the first injection.
            Preconditions.checkNotNull(coreDependencies);
            Preconditions.checkNotNull(dataDependencies);
            Preconditions.checkNotNull(dPICommonDependencies);
            Preconditions.checkNotNull(commonDependencies);
            Preconditions.checkNotNull(analyticsDependencies);

            // Every component gets its own WelreViaModule object, and the module is reachable only
            // through the providers initialize builds from it.
            return new WelreViaComponentImpl(
                    new WelreViaModule(),
                    coreDependencies,
                    dataDependencies,
                    dPICommonDependencies,
                    commonDependencies,
                    analyticsDependencies
            );
        }
    }

    /**
     * Only dataDependencies and commonDependencies stay as fields, because the create helpers and
     * inject methods read them later; the other holders are reachable only through providers.
     */
    private static final class WelreViaComponentImpl implements WelreViaComponent2 {
        private final WelreViaComponentImpl selfComponent = this;

        private Provider<OnboardingApi> repositoryProvider;

        private Provider<Retrofit> retrofitProvider;

        private Provider<ColorResolver> dataSourceProvider;

        private Provider<HttpResultToDataWrapperConverter> converterProvider;

        private Provider<MutableSharedFlow<WelreViaEffect>> flowProvider;

        private Provider<WelreViaViewModel.FlowHolder> viewModelFactoryProvider;

        private Provider<DefaultsHolder> routerProvider;

        private Provider<Analytics> analyticsProvider;

        private Provider<Set<String>> stringSetProvider;

        private Provider<WelreViaViewModel> viewModelProvider;

        private final CoreDependencies dataDependencies;
        private final SettingsProvider commonDependencies;

        private WelreViaComponentImpl(
                WelreViaModule welreViaModule,
                CoreNetworkApi coreDependencies,
                CoreDependencies  dataDependencies,
                CoreNavigationApi dPICommonDependencies,
                SettingsProvider  commonDependencies,
                AnalyticsProvider analyticsDependencies
        ) {
            this.dataDependencies   = dataDependencies;
            this.commonDependencies = commonDependencies;

            initialize(
                    welreViaModule,
                    coreDependencies,
                    dataDependencies,
                    dPICommonDependencies,
                    commonDependencies,
                    analyticsDependencies
            );
        }

        private void initialize(
                final WelreViaModule welreViaModule,
                final CoreNetworkApi coreDependencies,
                final CoreDependencies  dataDependencies,
                final CoreNavigationApi dPICommonDependencies,
                final SettingsProvider  commonDependencies,
                final AnalyticsProvider analyticsDependencies
        ) {
            // The assignment inside the argument stores the Retrofit wrapper in its field and
            // passes that wrapper's get method; DoubleCheck makes the first
            // repositoryProvider.get() build the OnboardingApi and every later get() return that
            // same object.
            this.repositoryProvider =
                    DoubleCheck.provider((Provider<OnboardingApi>) RepositoryFactory.create(
                            welreViaModule,
                            (this.retrofitProvider = new RetrofitProvider(coreDependencies))::get
                    )::get);
            // Same pattern as above: dataSourceProvider is stored while the converter factory is
            // built, and the converter is created only on the first get and cached from then on.
            this.converterProvider =
                    DoubleCheck.provider((Provider<HttpResultToDataWrapperConverter>) ConverterFactory.create(
                            welreViaModule,
                            (this.dataSourceProvider = new DataSourceProvider(dataDependencies))::get
                    )::get);
            // The effect flow is wrapped in DoubleCheck before it reaches the flow holder's
            // factory, so flowProvider yields one MutableSharedFlow per component, and the flow
            // holder built from it is cached as well.
            this.viewModelFactoryProvider =
                    DoubleCheck.provider((Provider<WelreViaViewModel.FlowHolder>) WelreViaStateFactory.create(
                            (this.flowProvider =
                                    DoubleCheck.provider((Provider<MutableSharedFlow<WelreViaEffect>>) FlowFactory.create(welreViaModule)::get))::get
                    )::get);
            // Router, analytics and string set providers are not wrapped in DoubleCheck, so each
            // get() goes back to the holder getter or the module factory.
            this.routerProvider = new RouterProvider(dPICommonDependencies);
            this.analyticsProvider = new AnalyticsTrackerProvider(analyticsDependencies);
            this.stringSetProvider = StringSetFactory.create(welreViaModule)::get;
            // Must stay last: each bound reference such as routerProvider::get evaluates its field
            // when this line runs and throws NullPointerException if that field is still null. The
            // result is cached, so every fragment injected by this component receives the same
            // WelreViaViewModel.
            this.viewModelProvider =
                    DoubleCheck.provider((Provider<WelreViaViewModel>)
                            WelreViaViewModelFactory.create(
                                    viewModelFactoryProvider::get,
                                    routerProvider::get,
                                    analyticsProvider::get,
                                    stringSetProvider::get
                            )::get
                    );
        }

        /**
         * Builds a new interactor, repository and slides mapper on each call; a null from
         * getThemeProvider makes checkNotNullFromComponent throw NullPointerException before the
         * repository is built.
         */
        private WelreViaInteractorImpl createInteractor() {
            return new WelreViaInteractorImpl(
                    Preconditions.checkNotNullFromComponent(
                            dataDependencies.getThemeProvider()
                    ),
                    createRepository(),
                    createInteractorHelper()
            );
        }

        /**
         * The repository object is new each time, but its API and converter come from the cached
         * providers; the first call triggers their creation and later calls reuse them, so all
         * repositories share them.
         */
        private WelreViaRepositoryImpl createRepository() {
            return new WelreViaRepositoryImpl(
                    repositoryProvider.get(),
                    converterProvider.get()
            );
        }

        /**
         * Takes no dependencies: every call wraps a new SlideMapper in a new
         * PresentationSlidesMapper.
         */
        private PresentationSlidesMapper createInteractorHelper() {
            return new PresentationSlidesMapper(new SlideMapper());
        }

        /**
         * Builds a new MediaCacheProvider per injection, so the top-video and intro fragments each
         * get their own; getContext is read at that moment and a null throws NullPointerException.
         */
        private MediaCacheProvider createRouter() {
            return new MediaCacheProvider(
                    Preconditions.checkNotNullFromComponent(dataDependencies.getContext())
            );
        }

        /**
         * The fragment gets a method reference rather than the view model, so fetching waits until
         * the fragment calls it; DoubleCheck still returns the one cached instance.
         */
        private WelreViaFragment injectFragmentMembers(WelreViaFragment instance) {
            WelreViaFragmentInjector.injectViewModelProvider(instance, viewModelProvider::get);
            return instance;
        }

        /**
         * Injects in order; if getContext or getSettings returns null, the exception is thrown
         * after the members set before it are already on the instance.
         */
        private WelreViaTopVideoFragment injectTopVideoFragment2(WelreViaTopVideoFragment instance) {
            WelreViaTopVideoFragmentInjector.injectViewModelProvider(instance, viewModelProvider::get);
            WelreViaTopVideoFragmentInjector.injectSimpleCacheProvider(instance, createRouter());
            WelreViaTopVideoFragmentInjector.injectAppInfoProvider(
                    instance, Preconditions.checkNotNullFromComponent(commonDependencies.getSettings())
            );
            return instance;
        }

        private WelreViaIntroFragment injectIntroFragment2(WelreViaIntroFragment instance) {
            WelreViaIntroFragmentInjector.injectViewModelProvider(instance, viewModelProvider::get);
            WelreViaIntroFragmentInjector.injectSimpleCacheProvider(instance, createRouter());
            return instance;
        }

        /**
         * Returns a newly built WelreViaInteractorImpl as ProfileApi2, so repeated calls give
         * different objects over the same cached API and converter.
         */
        @Override
        public ProfileApi2 getProfileApi() {
            return createInteractor();
        }

        @Override
        public void injectFragment(WelreViaFragment instance) {
            injectFragmentMembers(instance);
        }

        @Override
        public void injectTopVideoFragment(WelreViaTopVideoFragment instance) {
            injectTopVideoFragment2(instance);
        }

        @Override
        public void injectIntroFragment(WelreViaIntroFragment instance) {
            injectIntroFragment2(instance);
        }

        /**
         * These wrappers store their holder and call its getter on every get();
         * checkNotNullFromComponent throws NullPointerException when the getter returns null.
         */
        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final CoreNetworkApi coreDependencies;

            RetrofitProvider(CoreNetworkApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.provideRetrofitCoroutines());
            }
        }

        private static final class DataSourceProvider implements Provider<ColorResolver> {
            private final CoreDependencies dataDependencies;

            DataSourceProvider(CoreDependencies dataDependencies) {
                this.dataDependencies = dataDependencies;
            }

            @Override
            public ColorResolver get() {
                return Preconditions.checkNotNullFromComponent(dataDependencies.getResourceProvider());
            }
        }

        private static final class RouterProvider implements Provider<DefaultsHolder> {
            private final CoreNavigationApi dPICommonDependencies;

            RouterProvider(CoreNavigationApi dPICommonDependencies) {
                this.dPICommonDependencies = dPICommonDependencies;
            }

            @Override
            public DefaultsHolder get() {
                return Preconditions.checkNotNullFromComponent(dPICommonDependencies.getRouter());
            }
        }

        private static final class AnalyticsTrackerProvider implements Provider<Analytics> {
            private final AnalyticsProvider analyticsDependencies;

            AnalyticsTrackerProvider(AnalyticsProvider analyticsDependencies) {
                this.analyticsDependencies = analyticsDependencies;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(analyticsDependencies.getTracker());
            }
        }

    }
}
