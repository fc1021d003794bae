/*
 * Dagger factory that builds a DeviceInfoImpl from feature preferences, profile preferences and a
 * Context. The static create method wraps three providers. Each get call pulls one value from
 * every provider and hands them to newInstance, which constructs a fresh DeviceInfoImpl, so
 * nothing is cached between calls.
 */
package device.info;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.prefs.FeaturePreferences;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class CacheUtilFactory implements Factory<DeviceInfoImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<FeaturePreferences> prefsProvider;
    private final Provider<ProfilePreferences> settingsProvider;

    /**
     * Parameters come in the order feature, profile, context, which create and newInstance share;
     * only the field declarations use a different order.
     */
    public CacheUtilFactory(Provider<FeaturePreferences> featurePreferencesProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<Context> contextProvider) {
        this.prefsProvider = featurePreferencesProvider;
        this.settingsProvider = profilePreferencesProvider;
        this.contextProvider = contextProvider;
    }

    public static CacheUtilFactory create(Provider<FeaturePreferences> featurePreferencesProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<Context> contextProvider) {
        return new CacheUtilFactory(featurePreferencesProvider, profilePreferencesProvider, contextProvider);
    }

    public static DeviceInfoImpl newInstance(FeaturePreferences featurePreferences, ProfilePreferences profilePreferences, Context context) {
        return new DeviceInfoImpl(featurePreferences, profilePreferences, context);
    }

    @Override
    public DeviceInfoImpl get() {
        return newInstance(this.prefsProvider.get(), this.settingsProvider.get(), this.contextProvider.get());
    }
}
