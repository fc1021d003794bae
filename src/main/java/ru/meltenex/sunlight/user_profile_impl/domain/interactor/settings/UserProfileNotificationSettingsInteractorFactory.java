/*
 * Builds UserProfileNotificationSettingsInteractorImpl objects from Providers of a
 * UserProfileSettingsRepository, a DispatchersProvider and ProfilePreferences. create wraps the
 * three providers without reading them. get calls each provider in constructor order and passes
 * the values to newInstance, the only place where the constructor is called. Every get creates a
 * new interactor.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.settings;

import dagger.internal.Factory;
import javax.inject.Provider;
import repository.UserProfileSettingsRepository;
import dispatchers.DispatchersProvider;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class UserProfileNotificationSettingsInteractorFactory implements Factory<UserProfileNotificationSettingsInteractorImpl> {
    private final Provider<UserProfileSettingsRepository> repositoryProvider;
    /**
     * This field supplies the DispatchersProvider, which is passed to the constructor as its
     * second argument.
     */
    private final Provider<DispatchersProvider> apiProvider;
    private final Provider<ProfilePreferences> preferencesProvider;

    public UserProfileNotificationSettingsInteractorFactory(Provider<UserProfileSettingsRepository> arg1, Provider<DispatchersProvider> arg2, Provider<ProfilePreferences> arg3) {
        this.repositoryProvider = arg1;
        this.apiProvider = arg2;
        this.preferencesProvider = arg3;
    }

    public static UserProfileNotificationSettingsInteractorFactory create(Provider<UserProfileSettingsRepository> arg2, Provider<DispatchersProvider> arg3, Provider<ProfilePreferences> arg4) {
        return new UserProfileNotificationSettingsInteractorFactory(arg2, arg3, arg4);
    }

    public static UserProfileNotificationSettingsInteractorImpl newInstance(UserProfileSettingsRepository arg1, DispatchersProvider arg2, ProfilePreferences arg3) {
        return new UserProfileNotificationSettingsInteractorImpl(arg1, arg2, arg3);
    }

    @Override
    public UserProfileNotificationSettingsInteractorImpl get() {
        // The providers are read repository first, then dispatchers, then preferences, and that
        // order must match the constructor's parameters.
        return UserProfileNotificationSettingsInteractorFactory.newInstance(this.repositoryProvider.get(), this.apiProvider.get(), this.preferencesProvider.get());
    }
}
