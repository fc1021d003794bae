/*
 * Supplies ProfilePreferences as a Dagger Factory by passing a Context from the held provider to
 * PreferencesModule.provideProfilePreferences. PrefsComponents wraps it in DoubleCheck and also
 * feeds that cached instance to SessionPrefsFactory, so both accessors see one object.
 */
package app.di10;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class UserPrefsFactory implements Factory<ProfilePreferences> {
   private final PreferencesModule module;
   private final Provider<Context> provider;
   
   public UserPrefsFactory(PreferencesModule module, Provider<Context> provider) {
      this.module = module;
      this.provider = provider;
   }
   
   public static UserPrefsFactory create(PreferencesModule module, Provider<Context> provider) {
      return new UserPrefsFactory(module, provider);
   }
   
   /**
    * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
    */
   public static ProfilePreferences provide(PreferencesModule module, Context context) {
      return Preconditions.checkNotNullFromProvides(module.provideProfilePreferences(context));
   }
   
   @Override
   public ProfilePreferences get() {
      // Without an outer cache, every get calls the module again with a freshly fetched Context.
      return provide(this.module, this.provider.get());
   }
}
