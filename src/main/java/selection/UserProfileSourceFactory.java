package selection;

import dagger.internal.Factory;
import region.selection3.DetectRegionStore;

/**
 * Builds the store of the region detected for the user; the component scopes it, so the search
 * store and the detect-region interactor share one.
 */
public final class UserProfileSourceFactory implements Factory<DetectRegionStore> {
  private static final UserProfileSourceFactory INSTANCE = new UserProfileSourceFactory();

  public static UserProfileSourceFactory create() {
    return INSTANCE;
  }

  public static DetectRegionStore newInstance() {
    return new DetectRegionStore();
  }

  @Override
  public DetectRegionStore get() {
    return newInstance();
  }
}
