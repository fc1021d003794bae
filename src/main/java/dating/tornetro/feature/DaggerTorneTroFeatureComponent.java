/*
 * Builds the video validation errors feature's component from the navigation and core apis and
 * uses it to inject TorneTroErrorsFragment. create checks both apis for null and keeps them;
 * inject then gives the fragment a view model factory that, on each create call, builds a
 * TorneTroViewModel from the given errors and proportion spec plus the core resource provider and
 * the navigation router.
 */
package dating.tornetro.feature;

import java.util.List;

import app.feature.provider.CoreDependencies;
import app.navigation2.CoreNavigationApi;
import app.rating.model.ProportionSpec;
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError;
import ru.meltenex.sunlight.dating_video_validation_errors_impl.presentation.TorneTroErrorsFragment;
import ru.meltenex.sunlight.dating_video_validation_errors_impl.presentation.TorneTroErrorsFragmentInjector;
import video.validation.TorneTroViewModel;

public final class DaggerTorneTroFeatureComponent {
  private DaggerTorneTroFeatureComponent() {
  }

  public static TorneTroFeatureComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TorneTroFeatureComponent.Factory {
    @Override
    public TorneTroFeatureApi create(CoreNavigationApi coreNavigationApi, CoreDependencies baseCoreApi) {
      dagger.internal.Preconditions.checkNotNull(coreNavigationApi);
      dagger.internal.Preconditions.checkNotNull(baseCoreApi);
      return new TorneTroFeatureComponentImpl(coreNavigationApi, baseCoreApi);
    }
  }

  private static final class TorneTroFeatureComponentImpl implements TorneTroFeatureComponent {
    private final CoreNavigationApi coreNavigationApi;

    private final CoreDependencies baseCoreApi;

    private TorneTroFeatureComponentImpl(CoreNavigationApi coreNavigationApi, CoreDependencies baseCoreApi) {
      this.coreNavigationApi = coreNavigationApi;
      this.baseCoreApi = baseCoreApi;
    }

    private TorneTroViewModel.Factory torneTroViewModelFactory() {
      return new TorneTroViewModel.Factory() {
        @Override
        public TorneTroViewModel create(List<? extends PickedTorneTroError> errors, ProportionSpec config) {
          // The resource provider and router are read when each view model is created, not when
          // the component is built; a null from either throws NullPointerException at that point.
          return new TorneTroViewModel(errors, config,
              dagger.internal.Preconditions.checkNotNullFromComponent(baseCoreApi.getResourceProvider()),
              dagger.internal.Preconditions.checkNotNullFromComponent(coreNavigationApi.getRouter()));
        }
      };
    }

    @Override
    public void inject(TorneTroErrorsFragment fragment) {
      // A new view model factory is made for every inject call.
      TorneTroErrorsFragmentInjector.injectRouter(fragment, torneTroViewModelFactory());
    }
  }
}
