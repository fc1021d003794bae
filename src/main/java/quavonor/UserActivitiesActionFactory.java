/*
 * Dagger factory for UserActivitiesAction, whose constructor takes a HitEventFactory and the
 * ProfilePreferences. The public constructor and create() only store the two providers. get()
 * reads both and passes them to newInstance, the single call of the action's constructor.
 */
package quavonor;

import analytics.hits.HitEventFactory;
import dagger.internal.Factory;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import javax.inject.Provider;

/**
 * Builds a new UserActivitiesAction on every get from the providers' current values.
 */
public final class UserActivitiesActionFactory implements Factory<UserActivitiesAction> {
  private final Provider<HitEventFactory> hitEventFactoryProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  public UserActivitiesActionFactory(Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
    this.hitEventFactoryProvider = hitEventFactoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  public static UserActivitiesActionFactory create(Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
    return new UserActivitiesActionFactory(hitEventFactoryProvider, profilePreferencesProvider);
  }

  /**
   * Builds the action from two ready dependencies, so a caller outside the provider graph needs no
   * Provider.
   */
  public static UserActivitiesAction newInstance(HitEventFactory hitEventFactory, ProfilePreferences profilePreferences) {
    return new UserActivitiesAction(hitEventFactory, profilePreferences);
  }

  @Override
  public UserActivitiesAction get() {
    // Nothing is kept between calls. Whether two actions share one ProfilePreferences depends on
    // how that provider is scoped.
    return newInstance(hitEventFactoryProvider.get(), profilePreferencesProvider.get());
  }
}
