/*
 * Supplies AppPreferences2 as a Dagger Factory by delegating to
 * PreferencesModule.provideAppPreferences with a Context drawn from the held provider. The factory
 * keeps no instance itself; PrefsComponents wraps it in DoubleCheck so that one instance is shared
 * per component.
 */
package app.di10;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.meltenex.sunlight.prefs.AppPreferences2;

public final class AppPrefsFactory implements Factory<AppPreferences2> {
   private final PreferencesModule module;
   private final Provider<Context> provider;
   
   public AppPrefsFactory(PreferencesModule module, Provider<Context> provider) {
      this.module = module;
      this.provider = provider;
   }
   
   public static AppPrefsFactory create(PreferencesModule module, Provider<Context> provider) {
      return new AppPrefsFactory(module, provider);
   }
   
   /**
    * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
    */
   public static AppPreferences2 provide(PreferencesModule module, Context context) {
      return Preconditions.checkNotNullFromProvides(module.provideAppPreferences(context));
   }
   
   @Override
   public AppPreferences2 get() {
      // The Context is read from the provider on each call, so without an outer cache every get
      // calls the module again.
      return provide(this.module, this.provider.get());
   }
}
