/*
 * Dagger factory for ProfileUserIdTracker. get() takes a ProfilePreferences from the injected
 * provider and hands it to newInstance, which builds a new tracker on every call because this
 * factory keeps no cached instance.
 */
package analytics.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class PrefsProviderFactory implements Factory<ProfileUserIdTracker> {
    private final Provider<ProfilePreferences> provider;

    public PrefsProviderFactory(Provider<ProfilePreferences> provider) {
        this.provider = provider;
    }

    public static PrefsProviderFactory create(Provider<ProfilePreferences> provider) {
        return new PrefsProviderFactory(provider);
    }

    public static ProfileUserIdTracker newInstance(ProfilePreferences profilePreferences) {
        return new ProfileUserIdTracker(profilePreferences);
    }

    @Override
    public ProfileUserIdTracker get() {
        return newInstance(this.provider.get());
    }
}
