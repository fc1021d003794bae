/*
 * Builds UserProfileSettingsInteractorImpl objects from Providers of a
 * UserProfileSettingsRepository, a DispatchersProvider and ProfilePreferences. create stores the
 * providers without reading them. get reads each provider in constructor order and passes the
 * values to newInstance, which calls the constructor. No instance is kept, so each get returns a
 * separate interactor.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.settings;

import dagger.internal.Factory;
import javax.inject.Provider;
import repository.UserProfileSettingsRepository;
import dispatchers.DispatchersProvider;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class UserProfileSettingsInteractorFactory implements Factory<UserProfileSettingsInteractorImpl> {
    private final Provider<UserProfileSettingsRepository> repositoryProvider;
    /**
     * This field supplies the DispatchersProvider, which is passed to the constructor as its
     * second argument.
     */
    private final Provider<DispatchersProvider> apiProvider;
    private final Provider<ProfilePreferences> preferencesProvider;

    public UserProfileSettingsInteractorFactory(Provider<UserProfileSettingsRepository> arg1, Provider<DispatchersProvider> arg2, Provider<ProfilePreferences> arg3) {
        this.repositoryProvider = arg1;
        this.apiProvider = arg2;
        this.preferencesProvider = arg3;
    }

    public static UserProfileSettingsInteractorFactory create(Provider<UserProfileSettingsRepository> arg2, Provider<DispatchersProvider> arg3, Provider<ProfilePreferences> arg4) {
        return new UserProfileSettingsInteractorFactory(arg2, arg3, arg4);
    }

    public static UserProfileSettingsInteractorImpl newInstance(UserProfileSettingsRepository arg1, DispatchersProvider arg2, ProfilePreferences arg3) {
        return new UserProfileSettingsInteractorImpl(arg1, arg2, arg3);
    }

    @Override
    public UserProfileSettingsInteractorImpl get() {
        // All three dependencies are fetched before construction, so a provider that throws
        // prevents the interactor from being created.
        return UserProfileSettingsInteractorFactory.newInstance(this.repositoryProvider.get(), this.apiProvider.get(), this.preferencesProvider.get());
    }
}
