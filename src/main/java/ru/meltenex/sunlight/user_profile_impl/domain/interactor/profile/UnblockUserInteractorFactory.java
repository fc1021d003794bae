/*
 * Builds UnblockUserInteractorImpl objects from a DispatchersProvider and a UserProfileRepository,
 * both obtained through Providers. create stores the providers without reading them. get fetches
 * both values on each call and forwards them to newInstance, which calls the constructor. The
 * dispatchers come first and the repository second in create, the constructor and newInstance
 * alike.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import repository.UserProfileRepository;
import dispatchers.DispatchersProvider;

public final class UnblockUserInteractorFactory implements Factory<UnblockUserInteractorImpl> {
    private final Provider<DispatchersProvider> apiProvider;
    private final Provider<UserProfileRepository> repositoryProvider;

    public UnblockUserInteractorFactory(Provider<DispatchersProvider> arg1, Provider<UserProfileRepository> arg2) {
        this.apiProvider = arg1;
        this.repositoryProvider = arg2;
    }

    public static UnblockUserInteractorFactory create(Provider<DispatchersProvider> arg2, Provider<UserProfileRepository> arg3) {
        return new UnblockUserInteractorFactory(arg2, arg3);
    }

    public static UnblockUserInteractorImpl newInstance(DispatchersProvider arg1, UserProfileRepository arg2) {
        return new UnblockUserInteractorImpl(arg1, arg2);
    }

    @Override
    public UnblockUserInteractorImpl get() {
        return UnblockUserInteractorFactory.newInstance(this.apiProvider.get(), this.repositoryProvider.get());
    }
}
