/*
 * Supplies SessionPreferences as a Dagger Factory by passing a Context from the held provider to
 * PreferencesModule.provideSessionPreferences. No instance is kept here; PrefsComponents wraps
 * this factory in DoubleCheck, which makes one shared instance per component.
 */
package app.di10;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.meltenex.sunlight.prefs.SessionPreferences;

public final class AuthPrefsFactory implements Factory<SessionPreferences> {
   private final PreferencesModule module;
   private final Provider<Context> provider;
   
   public AuthPrefsFactory(PreferencesModule module, Provider<Context> provider) {
      this.module = module;
      this.provider = provider;
   }
   
   public static AuthPrefsFactory create(PreferencesModule module, Provider<Context> provider) {
      return new AuthPrefsFactory(module, provider);
   }
   
   /**
    * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
    */
   public static SessionPreferences provide(PreferencesModule module, Context context) {
      return Preconditions.checkNotNullFromProvides(module.provideSessionPreferences(context));
   }
   
   @Override
   public SessionPreferences get() {
      // Without an outer cache, every get calls the module again with a freshly fetched Context.
      return provide(this.module, this.provider.get());
   }
}
