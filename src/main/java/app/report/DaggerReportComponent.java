/*
 * Wires the report feature's graph from CoreDependencies, CoreNetworkApi and CoreNavigationApi.
 * builder().create() null-checks the three inputs and builds a ComponentImpl with a new
 * NetworkModule. initialize chains Retrofit into ComplaintsApi and a ColorResolver into the result
 * converter. Both feed the report repository, which joins the dispatchers in the report
 * interactor. The API, converter, repository and interactor are each cached with DoubleCheck.
 * inject(ReportBottomSheetFragment) then gives the fragment a provider of ReportViewModel built
 * over that one interactor.
 */
package app.report;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

import app.di.NetworkModule;
import app.di.ReportConverterModule_ProvideConverterFactory;
import app.di.ReportServiceModule_ProvideServiceFactory;
import dispatchers.DispatchersProvider;
import app.feature.provider.CoreDependencies;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.report_impl.data.ReportRepositoryFactory;
import ru.meltenex.sunlight.report_impl.data.ReportRepositoryImpl;
import ru.meltenex.sunlight.report_impl.domain.ReportInteractor;
import ru.meltenex.sunlight.report_impl.domain.ReportInteractorFactory;
import ru.meltenex.sunlight.report_impl.domain.ReportInteractorImpl;
import ru.meltenex.sunlight.report_impl.domain.ReportRepository;
import ru.meltenex.sunlight.report_impl.presentation.ui.ReportBottomSheetFragment;
import ru.meltenex.sunlight.report_impl.presentation.ui.ReportBottomSheetFragmentInjector;
import ru.meltenex.sunlight.report_impl.presentation.viewmodel.ReportViewModel;
import ru.meltenex.sunlight.report_impl.presentation.viewmodel.ReportViewModelFactory;
import app.navigation2.CoreNavigationApi;
import app.resources16.ColorResolver;
import complaints.api.ComplaintsApi;

public final class DaggerReportComponent {
  public static ReportComponent.Factory builder() {
    return new Factory();
  }

  private static final class Factory implements ReportComponent.Factory {
    @Override
    public ReportComponent create(CoreDependencies appDeps,
        CoreNetworkApi networkApi, CoreNavigationApi navigationApi) {
      // Any null input fails here with NullPointerException before wiring starts.
      Preconditions.checkNotNull(appDeps);
      Preconditions.checkNotNull(networkApi);
      Preconditions.checkNotNull(navigationApi);
      return new ComponentImpl(
          new NetworkModule(),
          appDeps,
          networkApi,
          navigationApi);
    }
  }

  private static final class ComponentImpl implements ReportComponent {
    private final ComponentImpl componentImpl = this;

    private Provider<Retrofit> retrofitProvider;

    private Provider<ComplaintsApi> complaintsApiProvider;

    private Provider<ColorResolver> colorResolverProvider;

    private Provider<HttpResultToDataWrapperConverter> converterProvider;

    private Provider<ReportRepositoryImpl> reportRepositoryImplProvider;

    private Provider<ReportRepository> reportRepositoryProvider;

    private Provider<DispatchersProvider> dispatchersProvider;

    private Provider<ReportInteractorImpl> reportInteractorImplProvider;

    private Provider<ReportInteractor> reportInteractorProvider;

    private Provider<ReportViewModel> reportViewModelProvider;

    /**
     * Steps run in dependency order: each provider field is assigned before a later line hands it
     * to a factory. Factories capture the value at that moment, so a still-null field would break
     * later get() calls.
     */
    private void initialize(final NetworkModule networkModuleParam,
        final CoreDependencies appDepsParam, final CoreNetworkApi networkApiParam,
        final CoreNavigationApi navigationApiParam) {
      retrofitProvider = new RetrofitProvider(networkApiParam);
      // ComplaintsApi is built once from Retrofit via ReportServiceModule_ProvideServiceFactory
      // and then reused. The retrofitProvider bridge itself reads CoreNetworkApi on each call.
      complaintsApiProvider = DoubleCheck.provider(ReportServiceModule_ProvideServiceFactory.create(networkModuleParam, retrofitProvider))::get;
      colorResolverProvider = new AnalyticsProvider(appDepsParam);
      converterProvider = DoubleCheck.provider(ReportConverterModule_ProvideConverterFactory.create(networkModuleParam, colorResolverProvider))::get;
      // The repository factory is unscoped; the DoubleCheck on the next line makes one
      // ReportRepository per component, which the interactor receives.
      reportRepositoryImplProvider = ReportRepositoryFactory.create(complaintsApiProvider, converterProvider);
      reportRepositoryProvider = DoubleCheck.provider(reportRepositoryImplProvider)::get;
      // Dispatchers come from CoreDependencies.getThemeProvider(), uncached, and only the
      // interactor factory uses them.
      dispatchersProvider = new SessionProvider(appDepsParam);
      reportInteractorImplProvider = ReportInteractorFactory.create(reportRepositoryProvider, dispatchersProvider);
      reportInteractorProvider = DoubleCheck.provider(reportInteractorImplProvider)::get;
      // This provider has no DoubleCheck, so the component does not cache view models. Each use
      // goes through ReportViewModelFactory, which receives the cached interactor.
      reportViewModelProvider = ReportViewModelFactory.create(reportInteractorProvider);
    }

    /**
     * Hands the fragment the provider itself rather than a ReportViewModel, so the fragment
     * decides when to call get(). Returns the same fragment instance.
     */
    private ReportBottomSheetFragment injectFragment(ReportBottomSheetFragment fragment) {
      ReportBottomSheetFragmentInjector.injectViewModel(fragment, reportViewModelProvider);
      return fragment;
    }

    @Override
    public void inject(ReportBottomSheetFragment fragment) {
      injectFragment(fragment);
    }

    private ComponentImpl(NetworkModule networkModuleParam, CoreDependencies appDepsParam,
        CoreNetworkApi networkApiParam, CoreNavigationApi navigationApiParam) {
      initialize(networkModuleParam, appDepsParam, networkApiParam, navigationApiParam);
    }

    /**
     * Bridges CoreNetworkApi.provideRetrofitCoroutines() on every get(), throwing
     * NullPointerException if it returns null.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final CoreNetworkApi networkApi;

      RetrofitProvider(CoreNetworkApi networkApi) {
        this.networkApi = networkApi;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(networkApi.provideRetrofitCoroutines());
      }
    }

    /**
     * Supplies CoreDependencies.getResourceProvider() as the ColorResolver for the converter,
     * rejecting null on each call.
     */
    private static final class AnalyticsProvider implements Provider<ColorResolver> {
      private final CoreDependencies appDeps;

      AnalyticsProvider(CoreDependencies appDeps) {
        this.appDeps = appDeps;
      }

      @Override
      public ColorResolver get() {
        return Preconditions.checkNotNullFromComponent(appDeps.getResourceProvider());
      }
    }

    /**
     * Exposes CoreDependencies.getThemeProvider() as the DispatchersProvider, with the same null
     * check and no caching.
     */
    private static final class SessionProvider implements Provider<DispatchersProvider> {
      private final CoreDependencies appDeps;

      SessionProvider(CoreDependencies appDeps) {
        this.appDeps = appDeps;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(appDeps.getThemeProvider());
      }
    }
  }
}
