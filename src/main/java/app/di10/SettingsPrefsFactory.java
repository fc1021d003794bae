/*
 * Supplies FeaturePreferences2 as a Dagger Factory, obtaining it from
 * PreferencesModule.provideDeviceSettings with a Context taken from the held provider. No instance
 * is kept here; PrefsComponents wraps this factory in DoubleCheck for one shared instance per
 * component.
 */
package app.di10;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.meltenex.sunlight.prefs.FeaturePreferences2;

public final class SettingsPrefsFactory implements Factory<FeaturePreferences2> {
   private final PreferencesModule module;
   private final Provider<Context> provider;
   
   public SettingsPrefsFactory(PreferencesModule module, Provider<Context> provider) {
      this.module = module;
      this.provider = provider;
   }
   
   public static SettingsPrefsFactory create(PreferencesModule module, Provider<Context> provider) {
      return new SettingsPrefsFactory(module, provider);
   }
   
   /**
    * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
    */
   public static FeaturePreferences2 provide(PreferencesModule module, Context context) {
      return Preconditions.checkNotNullFromProvides(module.provideDeviceSettings(context));
   }
   
   @Override
   public FeaturePreferences2 get() {
      // Without an outer cache, every get calls the module again with a freshly fetched Context.
      return provide(this.module, this.provider.get());
   }
}
