/*
 * Dagger factory for BloggerProfileEditAction, which needs a HitEventFactory and the
 * ProfilePreferences. The constructor and create() only store the two providers. get() reads them
 * in constructor order and hands the values to newInstance, the only place the edit action's
 * constructor is called.
 */
package quavonor;

import analytics.hits.HitEventFactory;
import dagger.internal.Factory;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import javax.inject.Provider;

/**
 * Builds a new BloggerProfileEditAction on every get from the providers' current values.
 */
public final class BloggerProfileEditActionFactory implements Factory<BloggerProfileEditAction> {
  private final Provider<HitEventFactory> hitEventFactoryProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  public BloggerProfileEditActionFactory(Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
    this.hitEventFactoryProvider = hitEventFactoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  public static BloggerProfileEditActionFactory create(Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
    return new BloggerProfileEditActionFactory(hitEventFactoryProvider, profilePreferencesProvider);
  }

  /**
   * Builds the edit action straight from two ready dependencies, for callers outside the provider
   * graph.
   */
  public static BloggerProfileEditAction newInstance(HitEventFactory hitEventFactory, ProfilePreferences profilePreferences) {
    return new BloggerProfileEditAction(hitEventFactory, profilePreferences);
  }

  @Override
  public BloggerProfileEditAction get() {
    // No instance is kept, so whether repeated gets see the same preferences object rests on how
    // the providers are scoped.
    return newInstance(hitEventFactoryProvider.get(), profilePreferencesProvider.get());
  }
}
