/*
 * Supplies CachePreferences as a Dagger Factory by passing a Context from the held provider to
 * PreferencesModule.provideCachePreferences. No instance is kept here; PrefsComponents wraps this
 * factory in DoubleCheck, which makes one shared instance per component.
 */
package app.di10;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.meltenex.sunlight.prefs.CachePreferences;

public final class CachePrefsFactory implements Factory<CachePreferences> {
   private final PreferencesModule module;
   private final Provider<Context> provider;
   
   public CachePrefsFactory(PreferencesModule module, Provider<Context> provider) {
      this.module = module;
      this.provider = provider;
   }
   
   public static CachePrefsFactory create(PreferencesModule module, Provider<Context> provider) {
      return new CachePrefsFactory(module, provider);
   }
   
   /**
    * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
    */
   public static CachePreferences provide(PreferencesModule module, Context context) {
      return Preconditions.checkNotNullFromProvides(module.provideCachePreferences(context));
   }
   
   @Override
   public CachePreferences get() {
      // Without an outer cache, every get calls the module again with a freshly fetched Context.
      return provide(this.module, this.provider.get());
   }
}
