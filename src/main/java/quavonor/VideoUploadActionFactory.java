/*
 * Supplies VideoUploadAction instances to the dependency graph. At each get it reads the hit event
 * factory and profile preferences providers and passes both values through newInstance. No
 * instance is kept, so every get builds a separate action.
 */
package quavonor;

import analytics.hits.HitEventFactory;
import dagger.internal.Factory;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import javax.inject.Provider;

/**
 * Builds a new VideoUploadAction on every get from the providers' current values.
 */
public final class VideoUploadActionFactory implements Factory<VideoUploadAction> {
  private final Provider<HitEventFactory> hitEventFactoryProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  /**
   * Only stores the providers. None of them is called until get, so nothing is resolved at
   * construction time.
   */
  public VideoUploadActionFactory(Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
    this.hitEventFactoryProvider = hitEventFactoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  public static VideoUploadActionFactory create(Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
    return new VideoUploadActionFactory(hitEventFactoryProvider, profilePreferencesProvider);
  }

  public static VideoUploadAction newInstance(HitEventFactory hitEventFactory, ProfilePreferences profilePreferences) {
    return new VideoUploadAction(hitEventFactory, profilePreferences);
  }

  @Override
  public VideoUploadAction get() {
    return newInstance(hitEventFactoryProvider.get(), profilePreferencesProvider.get());
  }
}
