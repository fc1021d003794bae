package app.di10;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.meltenex.sunlight.prefs.ProfileAvatarStateProvider;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

/**
 * Builds ProfileAvatarStateProvider from ProfilePreferences, not from a Context. This makes it
 * depend on whatever profile provider is passed to create.
 */
public final class SessionPrefsFactory implements Factory<ProfileAvatarStateProvider> {
   private final PreferencesModule module;
   private final Provider<ProfilePreferences> provider;
   
   public SessionPrefsFactory(PreferencesModule module, Provider<ProfilePreferences> provider) {
      this.module = module;
      this.provider = provider;
   }
   
   public static SessionPrefsFactory create(PreferencesModule module, Provider<ProfilePreferences> provider) {
      return new SessionPrefsFactory(module, provider);
   }
   
   /**
    * The module result goes through Preconditions.checkNotNullFromProvides before it is returned. Callers outside the graph can use
    * this static form with their own module and profile preferences.
    */
   public static ProfileAvatarStateProvider provide(PreferencesModule module, ProfilePreferences profilePreferences) {
      return Preconditions.checkNotNullFromProvides(module.provideProfileAvatarStateProvider(profilePreferences));
   }
   
   @Override
   public ProfileAvatarStateProvider get() {
      // Reads the profile preferences on every call, then builds the result from them.
      return provide(this.module, this.provider.get());
   }
}
