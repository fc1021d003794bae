/*
 * Builds UserProfileEditInteractorImpl objects from Providers of a UserProfileEditRepository, a
 * DispatchersProvider and ProfilePreferences. create only stores the providers. get reads each
 * provider once per call, in constructor order, and forwards the values to newInstance, which
 * calls the constructor. No instance is cached, so repeated get calls give separate interactors.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit;

import dagger.internal.Factory;
import javax.inject.Provider;
import repository.UserProfileEditRepository;
import dispatchers.DispatchersProvider;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class UserProfileEditInteractorFactory implements Factory<UserProfileEditInteractorImpl> {
    private final Provider<UserProfileEditRepository> repositoryProvider;
    /**
     * This field supplies the DispatchersProvider, which is passed to the constructor as its
     * second argument.
     */
    private final Provider<DispatchersProvider> apiProvider;
    private final Provider<ProfilePreferences> preferencesProvider;

    public UserProfileEditInteractorFactory(Provider<UserProfileEditRepository> arg1, Provider<DispatchersProvider> arg2, Provider<ProfilePreferences> arg3) {
        this.repositoryProvider = arg1;
        this.apiProvider = arg2;
        this.preferencesProvider = arg3;
    }

    public static UserProfileEditInteractorFactory create(Provider<UserProfileEditRepository> arg2, Provider<DispatchersProvider> arg3, Provider<ProfilePreferences> arg4) {
        return new UserProfileEditInteractorFactory(arg2, arg3, arg4);
    }

    public static UserProfileEditInteractorImpl newInstance(UserProfileEditRepository arg1, DispatchersProvider arg2, ProfilePreferences arg3) {
        return new UserProfileEditInteractorImpl(arg1, arg2, arg3);
    }

    @Override
    public UserProfileEditInteractorImpl get() {
        // All three providers are read before construction, so a provider that throws stops the
        // interactor from being built.
        return UserProfileEditInteractorFactory.newInstance(this.repositoryProvider.get(), this.apiProvider.get(), this.preferencesProvider.get());
    }
}
