/*
 * Dagger factory for BloggerProfileAction, whose constructor takes a HitEventFactory and the
 * ProfilePreferences. The public constructor and create() only keep the two providers. get() is
 * where both providers are read and passed to newInstance, the single call of the action's
 * constructor.
 */
package quavonor;

import analytics.hits.HitEventFactory;
import dagger.internal.Factory;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import javax.inject.Provider;

/**
 * Builds a new BloggerProfileAction on every get from the providers' current values.
 */
public final class BloggerProfileActionFactory implements Factory<BloggerProfileAction> {
  private final Provider<HitEventFactory> hitEventFactoryProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  public BloggerProfileActionFactory(Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
    this.hitEventFactoryProvider = hitEventFactoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  public static BloggerProfileActionFactory create(Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
    return new BloggerProfileActionFactory(hitEventFactoryProvider, profilePreferencesProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the action without any Provider.
   */
  public static BloggerProfileAction newInstance(HitEventFactory hitEventFactory, ProfilePreferences profilePreferences) {
    return new BloggerProfileAction(hitEventFactory, profilePreferences);
  }

  @Override
  public BloggerProfileAction get() {
    // Nothing is cached here, so whether two gets share one ProfilePreferences depends on that
    // provider's own scoping.
    return newInstance(hitEventFactoryProvider.get(), profilePreferencesProvider.get());
  }
}
