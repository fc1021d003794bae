/*
 * Supplies RegionPreferences as a Dagger Factory, obtaining it from
 * PreferencesModule.provideAuthPreferences with a Context taken from the held provider. No
 * instance is kept here; PrefsComponents wraps this factory in DoubleCheck for one shared instance
 * per component.
 */
package app.di10;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.meltenex.sunlight.prefs.RegionPreferences;

public final class DevicePrefsFactory implements Factory<RegionPreferences> {
   private final PreferencesModule module;
   private final Provider<Context> provider;
   
   public DevicePrefsFactory(PreferencesModule module, Provider<Context> provider) {
      this.module = module;
      this.provider = provider;
   }
   
   public static DevicePrefsFactory create(PreferencesModule module, Provider<Context> provider) {
      return new DevicePrefsFactory(module, provider);
   }
   
   /**
    * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
    */
   public static RegionPreferences provide(PreferencesModule module, Context context) {
      return Preconditions.checkNotNullFromProvides(module.provideAuthPreferences(context));
   }
   
   @Override
   public RegionPreferences get() {
      // Without an outer cache, every get calls the module again with a freshly fetched Context.
      return provide(this.module, this.provider.get());
   }
}
