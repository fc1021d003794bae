/*
 * Builds the object graph for the video record player screen from four outside APIs. builder()
 * hands out a factory whose create null-checks the inputs and constructs the component. The
 * constructor keeps the core dependencies and recorder data as fields. It then wires a router
 * provider into a player view-model factory and on into a provider of the review view-model
 * factory. injectPlayer pulls one factory from the end of that chain and sets it on the fragment.
 */
package app.di.alvinex;

import android.content.Context;

import app.dispatchers.DispatchersProvider;
import app.feature.provider.CoreDependencies;
import app.navigation2.CoreNavigationApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import recorder.RecorderData;
import app.router.DefaultsHolder;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordPlayerFragment;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordPlayerFragmentInjector;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel.AlviNexRecordPlayerViewModelAssistedFactory;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel.AlviNexRecordPlayerViewModelFactory;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel.ValidateVideoReviewViewModel;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;

public final class AlviNexRecordComponent {
  /**
   * Returns a new factory on each call and caches nothing, so two create calls give two
   * independent components.
   */
  public static di.AlviNexRecordComponent.AlviNexRecordComponentFactory builder() {
    return new ComponentFactory();
  }

  private static final class ComponentFactory
      implements di.AlviNexRecordComponent.AlviNexRecordComponentFactory {
    @Override
    public di.AlviNexRecordComponent create(CoreNavigationApi coreNavigationApi,
                                              CoreDependencies coreDependencies, CoreNetworkApi coreNetworkApi,
                                              RecorderData recorderData) {
      // Each dependency goes through Preconditions.checkNotNull before construction, so a problem with any argument
      // surfaces here rather than later inside a provider.
      Preconditions.checkNotNull(coreNavigationApi);
      Preconditions.checkNotNull(coreDependencies);
      Preconditions.checkNotNull(coreNetworkApi);
      Preconditions.checkNotNull(recorderData);
      return new AlviNexRecordComponentImpl(coreNavigationApi, coreDependencies, coreNetworkApi, recorderData);
    }
  }

  private static final class AlviNexRecordComponentImpl implements di.AlviNexRecordComponent {
    private final AlviNexRecordComponentImpl self = this;

    /**
     * Supplies the router from the navigation API; each get asks the API again instead of holding
     * a value.
     */
    private Provider<DefaultsHolder> repositoryProvider;

    /**
     * Player view-model factory built once in initialize over repositoryProvider; it is the source
     * that viewModelProvider draws from.
     */
    private AlviNexRecordPlayerViewModelFactory mediaViewModel;

    /**
     * Adapts the provider from createProvider through a method reference, so each get here
     * forwards to that provider's get.
     */
    private Provider<ValidateVideoReviewViewModel.ViewModelFactory> viewModelProvider;

    private final CoreDependencies dependencies;

    private final RecorderData router;

    private AlviNexRecordComponentImpl(CoreNavigationApi coreNavigationApi,
                                           CoreDependencies coreDependencies, CoreNetworkApi coreNetworkApi,
                                           RecorderData recorderData) {

      // Only these two inputs are kept as fields; the navigation API is reachable afterwards only
      // through repositoryProvider.
      this.dependencies = coreDependencies;
      this.router = recorderData;

      // Provider wiring happens once, at construction, so the later getters and injectPlayer only
      // read fields.
      initialize(coreNavigationApi, coreDependencies, coreNetworkApi, recorderData);

    }

    private void initialize(final CoreNavigationApi coreNavigationApi,
                            CoreDependencies coreDependencies, CoreNetworkApi coreNetworkApi,
                            RecorderData recorderData) {
      // Built in dependency order: repositoryProvider first, then mediaViewModel over it, then
      // viewModelProvider over that; swapping any two steps would hand a null into the next
      // create.
      this.repositoryProvider = new DependenciesProvider(coreNavigationApi);
      this.mediaViewModel=AlviNexRecordPlayerViewModelFactory.create(repositoryProvider);
      this.viewModelProvider =
          AlviNexRecordPlayerViewModelAssistedFactory.createProvider(mediaViewModel)::get;
    }

    @Override
    public DispatchersProvider getRecordingRepository() {
      // Delegates on each call; the dependency result is passed through Preconditions.checkNotNullFromComponent before returning.
      return Preconditions.checkNotNullFromComponent(this.dependencies.getThemeProvider());
    }

    @Override
    public RecorderData getRecorderData() {
      // Returns the same RecorderData reference passed to create, with no check beyond the one
      // create already made.
      return router;
    }

    @Override
    public void injectPlayer(AlviNexRecordPlayerFragment alviNexRecordPlayerFragment) {
      // The fragment returned by injectFragment is discarded; the call is made only to set the
      // view-model factory on it.
      injectFragment(alviNexRecordPlayerFragment);
    }

    @Override
    public Context getContext() {
      // Read from the core dependencies on every call; a null result fails inside
      // checkNotNullFromComponent rather than reaching the caller.
      return Preconditions.checkNotNullFromComponent(this.dependencies.getContext());
    }

    private AlviNexRecordPlayerFragment injectFragment(AlviNexRecordPlayerFragment instance) {
      // The factory is fetched at injection time, so each injected fragment gets whatever
      // viewModelProvider yields at that moment.
      AlviNexRecordPlayerFragmentInjector.injectViewModelFactory(instance, this.viewModelProvider.get());

      return instance;
    }

    /**
     * Defers the router lookup until get is called, so building the component does not call into
     * the navigation API.
     */
    private static final class DependenciesProvider implements Provider<DefaultsHolder> {
      private final CoreNavigationApi dependencies;

      DependenciesProvider(CoreNavigationApi coreNavigationApi) {
        this.dependencies = coreNavigationApi;
      }

      @Override
      public DefaultsHolder get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getRouter());
      }
    }
  }
}
