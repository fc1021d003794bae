/*
 * The factory null-checks the core dependencies and wraps them in a private implementation that
 * caches nothing. Each getComponent call builds a fresh ErrorStateMapper over a new
 * AppAvailabilityRepository on the core context and over the core resource provider.
 */
package app.feature.dating;

import app.availability.AppAvailabilityRepository;
import app.error.ErrorStateMapper;
import app.feature.provider.CoreDependencies;
import app.navigation9.ScreenProvider;
import dagger.internal.Preconditions;

/**
 * Builds the app availability feature: the check that the splash screen runs before start, from
 * the core dependencies alone.
 */
public final class DatingFeatures {
  private DatingFeatures() {
  }

  public static DatingFeature.Factory featureComponent() {
    return new Factory();
  }

  private static final class Factory implements DatingFeature.Factory {
    @Override
    public DatingFeature createFeature(CoreDependencies baseCoreApi) {
      // A null dependency set fails here, when the feature is created, instead of on the first
      // getComponent call.
      Preconditions.checkNotNull(baseCoreApi);
      return new DatingFeatureImpl(baseCoreApi);
    }
  }

  private static final class DatingFeatureImpl implements DatingFeature {
    private final CoreDependencies baseCoreApi;

    private DatingFeatureImpl(CoreDependencies baseCoreApi) {
      this.baseCoreApi = baseCoreApi;
    }

    private AppAvailabilityRepository appAvailabilityRepository() {
      // A new repository on each call; checkNotNullFromComponent throws if the core dependencies
      // hand back a null context.
      return new AppAvailabilityRepository(Preconditions.checkNotNullFromComponent(baseCoreApi.getContext()));
    }

    @Override
    public ScreenProvider getComponent() {
      return new ErrorStateMapper(appAvailabilityRepository(),
          Preconditions.checkNotNullFromComponent(baseCoreApi.getResourceProvider()));
    }
  }
}
