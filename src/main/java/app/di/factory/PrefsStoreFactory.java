/*
 * Supplies ProfileTitleFormatter instances for injection: get reads a ProfilePreferences from the
 * held provider and routes it through newInstance, producing a new formatter on every call.
 */
package app.di.factory;

import javax.inject.Provider;
import dagger.internal.Factory;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class PrefsStoreFactory implements Factory<ProfileTitleFormatter> {

  private final Provider<ProfilePreferences> prefsProvider;

  public PrefsStoreFactory(Provider<ProfilePreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * Only stores the provider; nothing is resolved until get runs.
   */
  public static PrefsStoreFactory create(Provider<ProfilePreferences> prefsProvider) {
    return new PrefsStoreFactory(prefsProvider);
  }

  public static ProfileTitleFormatter newInstance(ProfilePreferences prefs) {
    return new ProfileTitleFormatter(prefs);
  }

  @Override
  public ProfileTitleFormatter get() {
    return newInstance(prefsProvider.get());
  }
}
