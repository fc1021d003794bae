/*
 * Builds the preferences dependency graph: builder returns a factory whose create checks the
 * Context and pairs it with a new PreferencesModule inside a component. The component wraps the
 * Context in an InstanceFactory and each preferences factory in DoubleCheck, so every accessor but
 * authPreferences returns one lazily created instance per component. The profile avatar state
 * provider is built from the cached ProfilePreferences, so both share that one instance.
 * authPreferences bypasses the providers and constructs a new AuthPreferences on each call.
 */
package app.di10;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.meltenex.sunlight.prefs.AppPreferences2;
import ru.meltenex.sunlight.prefs.CachePreferences;
import ru.meltenex.sunlight.prefs.AuthPreferences;
import ru.meltenex.sunlight.prefs.FeaturePreferences2;
import ru.meltenex.sunlight.prefs.ProfileAvatarStateProvider;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.prefs.RegionPreferences;
import ru.meltenex.sunlight.prefs.SessionPreferences;

public final class PrefsComponents {
   public static PreferencesComponent.PreferencesComponentFactory builder() {
      return new PrefsComponentBuilderImpl();
   }
   
   private static final class PrefsComponentBuilderImpl implements PreferencesComponent.PreferencesComponentFactory {
      @Override
      public PreferencesComponent create(Context context) {
         // A null Context is rejected here, before any provider captures it.
         Preconditions.checkNotNull(context);
         return new PrefsComponentImpl(new PreferencesModule(), context);
      }
   }
   
   private static final class PrefsComponentImpl implements PreferencesComponent {
      private Provider<AppPreferences2> appPrefsProvider;
      private Provider<SessionPreferences> authPrefsProvider;
      private Provider<CachePreferences> cachePrefsProvider;
      private final Context context;
      private Provider<Context> contextHolder;
      private Provider<RegionPreferences> devicePrefsProvider;
      private final PrefsComponents.PrefsComponentImpl prefsComponentImpl;
      private Provider<FeaturePreferences2> settingsPrefsProvider;
      private Provider<ProfileAvatarStateProvider> sessionPrefsProvider;
      private Provider<ProfilePreferences> userPrefsProvider;
      
      private PrefsComponentImpl(PreferencesModule module, Context context) {
         this.prefsComponentImpl = this;
         this.context = context;
         this.initProviders(module, context);
      }
      
      /**
       * Order matters where one provider feeds another: contextHolder must exist before the
       * factories that read it, and userPrefsProvider must be set before sessionPrefsProvider
       * captures it.
       */
      private void initProviders(PreferencesModule module, Context context) {
         this.contextHolder = InstanceFactory.create(context);
         // DoubleCheck makes the first get create the value and each later get return that same
         // instance.
         this.userPrefsProvider = DoubleCheck.provider(UserPrefsFactory.create(module, this.contextHolder));
         this.sessionPrefsProvider = DoubleCheck.provider(SessionPrefsFactory.create(module, this.userPrefsProvider));
         this.devicePrefsProvider = DoubleCheck.provider(DevicePrefsFactory.create(module, this.contextHolder));
         this.settingsPrefsProvider = DoubleCheck.provider(SettingsPrefsFactory.create(module, this.contextHolder));
         this.cachePrefsProvider = DoubleCheck.provider(CachePrefsFactory.create(module, this.contextHolder));
         this.appPrefsProvider = DoubleCheck.provider(AppPrefsFactory.create(module, this.contextHolder));
         this.authPrefsProvider = DoubleCheck.provider(AuthPrefsFactory.create(module, this.contextHolder));
      }
      
      @Override
      public AppPreferences2 appPreferences() {
         return this.appPrefsProvider.get();
      }
      
      @Override
      public CachePreferences cachePreferences() {
         return this.cachePrefsProvider.get();
      }
      
      @Override
      public AuthPreferences authPreferences() {
         // Unlike the other accessors this builds a new AuthPreferences on each call straight from
         // the stored Context, which is why the Context is also kept as a field.
         return new AuthPreferences(this.context);
      }
      
      @Override
      public RegionPreferences deviceSettings() {
         return this.devicePrefsProvider.get();
      }
      
      @Override
      public FeaturePreferences2 featurePreferences() {
         return this.settingsPrefsProvider.get();
      }
      
      @Override
      public ProfileAvatarStateProvider profileSettings() {
         // Reads sessionPrefsProvider, which SessionPrefsFactory builds from the shared
         // ProfilePreferences instance.
         return this.sessionPrefsProvider.get();
      }
      
      @Override
      public ProfilePreferences profilePreferences() {
         return this.userPrefsProvider.get();
      }
   }
}
