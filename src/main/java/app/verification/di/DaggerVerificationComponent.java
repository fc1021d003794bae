/*
 * Wires the verification feature's object graph and injects view-model providers into its six
 * fragments. The factory null-checks three external APIs and builds ComponentImpl with fresh
 * FlowProviders and ConverterModule objects. The constructor runs initialize once, which assigns
 * providers in dependency order: the shared flows and external adapters first, then the API,
 * converter and repository, then two interactors and two view-model providers. Providers wrapped
 * in DoubleCheck hand out one cached instance per component, so the flows, flow holder, API,
 * converter, repository and interactors are shared by every fragment this component injects. The
 * inject methods pass providers, not instances, to each fragment's members injector.
 */
package app.verification.di;

import java.io.File;
import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import app.feature.provider.CoreDependencies;
import app.navigation2.CoreNavigationApi;
import app.router.DefaultsHolder;
import app.wiring.ConverterModule;
import wiring.EventFlowModule;
import wiring.FileFlowModule;
import app.wiring.FlowProviders;
import wiring.HttpConverterModule;
import wiring.StateFlowModule;
import wiring.VerificationApiModule;
import mappers.VerificationSendMapperModule;
import mappers.VerificationSlidesMapperModule;
import customer.verification.CustomerVerificationApi;
import app.resources16.ColorResolver;
import dispatchers.DispatchersProvider;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.verification_impl.data.VerificationRepositoryImpl;
import ru.meltenex.sunlight.verification_impl.data.VerificationRepositoryImplFactory;
import ru.meltenex.sunlight.verification_impl.domain.VerificationRepository;
import ru.meltenex.sunlight.verification_impl.domain.VerificationSendInteractor;
import ru.meltenex.sunlight.verification_impl.domain.VerificationSendInteractorFactory;
import ru.meltenex.sunlight.verification_impl.domain.VerificationSendInteractorImpl;
import ru.meltenex.sunlight.verification_impl.domain.VerificationSlidesInteractor;
import ru.meltenex.sunlight.verification_impl.domain.VerificationSlidesInteractorFactory;
import ru.meltenex.sunlight.verification_impl.domain.VerificationSlidesInteractorImpl;
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationComparingFragment;
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationComparingFragmentMembersInjector;
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationExampleFragment;
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationExampleFragmentMembersInjector;
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationFinishedFragment;
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationFinishedFragmentMembersInjector;
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationParentFragment;
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationParentFragmentMembersInjector;
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationRejectedFragment;
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationRejectedFragmentMembersInjector;
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationSuccessFragment;
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationSuccessFragmentMembersInjector;
import ru.meltenex.sunlight.verification_impl.presentation.viewmodel.VerificationResultViewModel;
import ru.meltenex.sunlight.verification_impl.presentation.viewmodel.VerificationStartViewModelFactory;
import ru.meltenex.sunlight.verification_impl.presentation.viewmodel.VerificationStateFactory;
import ru.meltenex.sunlight.verification_impl.presentation.viewmodel.VerificationViewModel;
import ru.meltenex.sunlight.verification_impl.presentation.viewmodel.VerificationViewModelFactory;
import verification.VerificationEvent;
import verification.VerificationScreenState;

public final class DaggerVerificationComponent {
  public static VerificationComponent.VerificationComponentFactory factory() {
    return new ComponentFactoryImpl();
  }

  private static final class ComponentFactoryImpl implements VerificationComponent.VerificationComponentFactory {
    @Override
    public VerificationComponent create(CoreDependencies coreDependencies,
        CoreNetworkApi coreNetworkApi, CoreNavigationApi coreNavigationApi) {
      Preconditions.checkNotNull(coreDependencies);
      Preconditions.checkNotNull(coreNetworkApi);
      Preconditions.checkNotNull(coreNavigationApi);
      // Each component gets its own module objects, and with them its own cached flows and
      // converter, so two components made by this factory share none of that state.
      return new ComponentImpl(new FlowProviders(), new ConverterModule(), coreDependencies, coreNetworkApi, coreNavigationApi);
    }
  }

  private static final class ComponentImpl implements VerificationComponent {
    private Provider<CustomerVerificationApi> verificationApiProvider;

    private Provider<ColorResolver> dialogFactoryProvider;

    private Provider<HttpResultToDataWrapperConverter> converterProvider;

    private javax.inject.Provider<VerificationRepositoryImpl> repositoryImplProvider;

    private Provider<VerificationRepository> repositoryProvider;

    private Provider<DispatchersProvider> cameraFactoryProvider;

    private Provider<VerificationSlidesInteractorImpl> slidesInteractorProvider;

    private Provider<VerificationSlidesInteractor> slidesUseCaseProvider;

    private Provider<VerificationSendInteractorImpl> sendInteractorProvider;

    private Provider<VerificationSendInteractor> sendUseCaseProvider;

    private Provider<DefaultsHolder> sessionProvider;

    private Provider<VerificationViewModel.FlowHolder> verificationViewModelFactoryProvider;

    private Provider<VerificationViewModel> verificationViewModelProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<VerificationResultViewModel> slidesViewModelFactoryProvider;

    private Provider<MutableStateFlow<VerificationScreenState>> statusFlowProvider;

    private Provider<MutableSharedFlow<VerificationEvent>> eventFlowProvider;

    private Provider<MutableSharedFlow<File>> fileFlowProvider;

    private final ComponentImpl componentImpl = this;

    private void initialize(FlowProviders flowProviders, ConverterModule converterModule,
        CoreDependencies coreDependencies, CoreNetworkApi coreNetworkApi,
        CoreNavigationApi coreNavigationApi) {
      // The state, event and file flows are each created once per component, so the flow holder
      // and anything else reading these providers see the same streams.
      this.statusFlowProvider = DoubleCheck.provider(StateFlowModule.provideStateFlow(flowProviders))::get;
      this.eventFlowProvider = DoubleCheck.provider(EventFlowModule.provideEventFlow(flowProviders))::get;
      this.fileFlowProvider = DoubleCheck.provider(FileFlowModule.provideFileFlow(flowProviders))::get;
      // Must follow the three flow providers above, because create captures the fields as they are
      // now and would capture nulls if it ran earlier; DoubleCheck keeps one holder per component.
      this.verificationViewModelFactoryProvider =DoubleCheck.provider( VerificationStateFactory.create(statusFlowProvider, eventFlowProvider, fileFlowProvider))::get;
      // These adapter providers read from the core APIs on each get and cache nothing themselves.
      this.cameraFactoryProvider = new CameraDepsProvider(coreDependencies);
      this.retrofitProvider = new RetrofitProvider(coreNetworkApi);
      // Depends on retrofitProvider being assigned on the line above; the resulting API object is
      // built once and reused.
      this.verificationApiProvider = DoubleCheck.provider(VerificationApiModule.provideVerificationApi(converterModule, retrofitProvider))::get;
      this.dialogFactoryProvider = new DialogDepsProvider(coreDependencies);
      // Uses dialogFactoryProvider from the line above and is cached the same way as the API.
      this.converterProvider = DoubleCheck.provider(HttpConverterModule.provideHttpResultConverter(converterModule, dialogFactoryProvider))::get;
      // The factory itself is uncached; wrapping it in DoubleCheck on the next line produces one
      // repository that both interactors share.
      this.repositoryImplProvider = VerificationRepositoryImplFactory.create(verificationApiProvider, converterProvider);
      this.repositoryProvider = DoubleCheck.provider(repositoryImplProvider)::get;
      // The slides mapper is obtained once, while initialize runs, and passed in as a value, so
      // every interactor this factory builds gets that same mapper; the send mapper below works
      // the same way.
      this.slidesInteractorProvider = VerificationSlidesInteractorFactory.create(cameraFactoryProvider, repositoryProvider, VerificationSlidesMapperModule.provideSlidesMapper());
      // Cached, so the view model receives one slides interactor per component.
      this.slidesUseCaseProvider = DoubleCheck.provider(slidesInteractorProvider)::get;
      this.sendInteractorProvider = VerificationSendInteractorFactory.create(cameraFactoryProvider, repositoryProvider, VerificationSendMapperModule.provideSendMapper());
      // Same caching for the send interactor, which is built from the same dispatchers and
      // repository providers.
      this.sendUseCaseProvider = DoubleCheck.provider(sendInteractorProvider)::get;
      this.sessionProvider = new SessionProvider(coreNavigationApi);
      // Assigned after every provider it takes; this provider is not wrapped in DoubleCheck here.
      this.verificationViewModelProvider = VerificationViewModelFactory.create(verificationViewModelFactoryProvider, slidesUseCaseProvider, sendUseCaseProvider, sessionProvider);
      // Needs only sessionProvider and is handed only to VerificationFinishedFragment.
      this.slidesViewModelFactoryProvider = VerificationStartViewModelFactory.create(sessionProvider);
    }

    private VerificationComparingFragment injectComparingFragment2(
        VerificationComparingFragment instance) {
      VerificationComparingFragmentMembersInjector.injectViewModel(instance, verificationViewModelProvider);
      return instance;
    }

    private VerificationExampleFragment injectExampleFragment2(VerificationExampleFragment instance) {
      VerificationExampleFragmentMembersInjector.injectViewModel(instance, verificationViewModelProvider);
      return instance;
    }

    private VerificationFinishedFragment injectFinishedFragment2(
        VerificationFinishedFragment instance) {
      // Unlike the other five fragments, this one receives the result view-model provider.
      VerificationFinishedFragmentMembersInjector.injectViewModel(instance, slidesViewModelFactoryProvider);
      return instance;
    }

    private VerificationParentFragment injectParentFragment2(VerificationParentFragment instance) {
      VerificationParentFragmentMembersInjector.injectViewModel(instance, verificationViewModelProvider);
      return instance;
    }

    private VerificationRejectedFragment injectRejectedFragment2(
        VerificationRejectedFragment instance) {
      VerificationRejectedFragmentMembersInjector.injectViewModel(instance, verificationViewModelProvider);
      return instance;
    }

    private VerificationSuccessFragment injectSuccessFragment2(
        VerificationSuccessFragment instance) {
      VerificationSuccessFragmentMembersInjector.injectViewModel(instance, verificationViewModelProvider);
      return instance;
    }

    /**
     * Each public inject method delegates to a private one that returns the same instance, and the
     * return value is discarded.
     */
    @Override
    public void injectParentFragment(VerificationParentFragment fragment) {
      injectParentFragment2(fragment);
    }

    @Override
    public void injectFinishedFragment(VerificationFinishedFragment fragment) {
      injectFinishedFragment2(fragment);
    }

    @Override
    public void injectRejectedFragment(VerificationRejectedFragment fragment) {
      injectRejectedFragment2(fragment);
    }

    @Override
    public void injectSuccessFragment(VerificationSuccessFragment fragment) {
      injectSuccessFragment2(fragment);
    }

    @Override
    public void injectExampleFragment(VerificationExampleFragment fragment) {
      injectExampleFragment2(fragment);
    }

    @Override
    public void injectComparingFragment(VerificationComparingFragment fragment) {
      injectComparingFragment2(fragment);
    }

    private ComponentImpl(FlowProviders flowProviders, ConverterModule converterModule,
        CoreDependencies coreDependencies, CoreNetworkApi coreNetworkApi,
        CoreNavigationApi coreNavigationApi) {

      // All providers are in place before the constructor returns, so any inject call sees a fully
      // wired graph.
      initialize(flowProviders, converterModule, coreDependencies, coreNetworkApi, coreNavigationApi);
    }

    /**
     * Each nested provider wraps one external API and defers its lookup to get;
     * Preconditions.checkNotNull then throws NullPointerException if that API returns null.
     */
    private static final class CameraDepsProvider implements Provider<DispatchersProvider> {
      private final CoreDependencies coreDependencies;

      CameraDepsProvider(CoreDependencies coreDependencies) {
        this.coreDependencies = coreDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // Returns whatever getThemeProvider gives, typed as DispatchersProvider, on every call.
        return Preconditions.checkNotNull(coreDependencies.getThemeProvider());
      }
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final CoreNetworkApi coreNetworkApi;

      RetrofitProvider(CoreNetworkApi coreNetworkApi) {
        this.coreNetworkApi = coreNetworkApi;
      }

      @Override
      public Retrofit get() {
        // Only the Retrofit instance is taken from the network API; VerificationApiModule builds
        // the service from it once.
        return Preconditions.checkNotNull(coreNetworkApi.provideRetrofitCoroutines());
      }
    }

    private static final class DialogDepsProvider implements Provider<ColorResolver> {
      private final CoreDependencies coreDependencies;

      DialogDepsProvider(CoreDependencies coreDependencies) {
        this.coreDependencies = coreDependencies;
      }

      @Override
      public ColorResolver get() {
        return Preconditions.checkNotNull(coreDependencies.getResourceProvider());
      }
    }

    private static final class SessionProvider implements Provider<DefaultsHolder> {
      private final CoreNavigationApi coreNavigationApi;

      SessionProvider(CoreNavigationApi coreNavigationApi) {
        this.coreNavigationApi = coreNavigationApi;
      }

      @Override
      public DefaultsHolder get() {
        // The router from the navigation API serves as the DefaultsHolder given to both view-model
        // providers.
        return Preconditions.checkNotNull(coreNavigationApi.getRouter());
      }
    }
  }
}
