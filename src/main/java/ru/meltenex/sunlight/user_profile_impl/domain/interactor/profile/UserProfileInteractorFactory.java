/*
 * Builds UserProfileInteractorImpl objects from a DispatchersProvider and a UserProfileRepository,
 * each supplied by a Provider. create only stores the providers. get reads both providers on every
 * call and passes the values to newInstance, which constructs the interactor. Because nothing is
 * cached here, every get returns a new instance, with dispatchers first and repository second.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import repository.UserProfileRepository;
import dispatchers.DispatchersProvider;

public final class UserProfileInteractorFactory implements Factory<UserProfileInteractorImpl> {
    private final Provider<DispatchersProvider> apiProvider;
    private final Provider<UserProfileRepository> repositoryProvider;

    public UserProfileInteractorFactory(Provider<DispatchersProvider> arg1, Provider<UserProfileRepository> arg2) {
        this.apiProvider = arg1;
        this.repositoryProvider = arg2;
    }

    public static UserProfileInteractorFactory create(Provider<DispatchersProvider> arg2, Provider<UserProfileRepository> arg3) {
        return new UserProfileInteractorFactory(arg2, arg3);
    }

    public static UserProfileInteractorImpl newInstance(DispatchersProvider arg1, UserProfileRepository arg2) {
        return new UserProfileInteractorImpl(arg1, arg2);
    }

    @Override
    public UserProfileInteractorImpl get() {
        return UserProfileInteractorFactory.newInstance(this.apiProvider.get(), this.repositoryProvider.get());
    }
}
