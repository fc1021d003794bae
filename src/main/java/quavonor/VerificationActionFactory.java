/*
 * Dagger factory for VerificationAction, built from a HitEventFactory and the ProfilePreferences.
 * The constructor and create() only keep the two providers. get() reads them in constructor order
 * and hands the values to newInstance, the only place the verification action's constructor is
 * called.
 */
package quavonor;

import analytics.hits.HitEventFactory;
import dagger.internal.Factory;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import javax.inject.Provider;

/**
 * Builds a new VerificationAction on every get from the providers' current values.
 */
public final class VerificationActionFactory implements Factory<VerificationAction> {
  private final Provider<HitEventFactory> hitEventFactoryProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  public VerificationActionFactory(Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
    this.hitEventFactoryProvider = hitEventFactoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  public static VerificationActionFactory create(Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
    return new VerificationActionFactory(hitEventFactoryProvider, profilePreferencesProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the action without going through
   * providers.
   */
  public static VerificationAction newInstance(HitEventFactory hitEventFactory, ProfilePreferences profilePreferences) {
    return new VerificationAction(hitEventFactory, profilePreferences);
  }

  @Override
  public VerificationAction get() {
    // A new action comes from every get(). Sharing of the preferences between actions comes only
    // from the provider's scoping.
    return newInstance(hitEventFactoryProvider.get(), profilePreferencesProvider.get());
  }
}
