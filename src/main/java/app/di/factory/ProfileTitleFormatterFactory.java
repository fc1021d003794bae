/*
 * Supplies ProfileTitleFormatter to Dagger: create() wraps the preferences provider, and get()
 * builds a new formatter over the preferences that the provider returns at that call.
 */
package app.di.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class ProfileTitleFormatterFactory implements Factory<ProfileTitleFormatter> {
  private final Provider<ProfilePreferences> profilePreferencesProvider;

  public ProfileTitleFormatterFactory(Provider<ProfilePreferences> profilePreferencesProvider) {
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  public static ProfileTitleFormatterFactory create(
      Provider<ProfilePreferences> profilePreferencesProvider) {
    return new ProfileTitleFormatterFactory(profilePreferencesProvider);
  }

  /**
   * No static newInstance() exists, so construction happens only in get().
   */
  @Override
  public ProfileTitleFormatter get() {
    return new ProfileTitleFormatter(profilePreferencesProvider.get());
  }
}
