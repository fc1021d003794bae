package app.di10;

import android.content.Context;

import javax.inject.Provider;
import ne.d_2;
import ne.f_2;

import ru.meltenex.sunlight.prefs.CachePreferences;

/**
 * Supplies CachePreferences from the module and a Context. This class does not cache; any reuse
 * depends on how the provider is wrapped.
 */
public final class CachePrefsFactory implements d_2<CachePreferences> {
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
    * The module result passes through f_2.e before it is returned.
    */
   public static CachePreferences provide(PreferencesModule module, Context context) {
      return f_2.e(module.provideCachePreferences(context));
   }
   
   @Override
   public CachePreferences get() {
      return provide(this.module, this.provider.get());
   }
}
