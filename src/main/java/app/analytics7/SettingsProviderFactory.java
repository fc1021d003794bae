/*
 * Produces a CustomerInfo from ProfilePreferences by calling create on a ProfileConfigFactory,
 * which fills the module role here instead of AnalyticsModule. get() resolves the preferences from
 * its provider and delegates to the static provideSettings, whose Preconditions.checkNotNull turns
 * a null result into a NullPointerException.
 */
package app.analytics7;

import app.analytics.CustomerInfo;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class SettingsProviderFactory implements Factory<CustomerInfo> {
    private final ProfileConfigFactory module;
    private final Provider<ProfilePreferences> settingsProvider;

    public SettingsProviderFactory(ProfileConfigFactory profileConfigFactory, Provider<ProfilePreferences> provider) {
        this.module = profileConfigFactory;
        this.settingsProvider = provider;
    }

    public static SettingsProviderFactory create(ProfileConfigFactory profileConfigFactory, Provider<ProfilePreferences> provider) {
        return new SettingsProviderFactory(profileConfigFactory, provider);
    }

    public static CustomerInfo provideSettings(ProfileConfigFactory profileConfigFactory, ProfilePreferences profilePreferences) {
        // The result is passed through Preconditions.checkNotNullFromProvides before it is returned, and it is returned
        // as is.
        return Preconditions.checkNotNull(profileConfigFactory.create(profilePreferences));
    }

    @Override
    public CustomerInfo get() {
        // Preferences are fetched anew on each call, so the CustomerInfo is built from whatever
        // instance the provider returns at that moment.
        return provideSettings(this.module, this.settingsProvider.get());
    }
}
