/*
 * Builds BlockUserInteractorImpl objects from a DispatchersProvider and a UserProfileRepository,
 * each supplied by a Provider. get reads both providers on every call and passes them to
 * newInstance, so each call yields a new interactor. Unlike the repository factories, the
 * dispatchers come first here, and create, the constructor and newInstance all keep that order.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import repository.UserProfileRepository;
import dispatchers.DispatchersProvider;

public final class BlockUserInteractorFactory implements Factory<BlockUserInteractorImpl> {
    private final Provider<DispatchersProvider> apiProvider;
    private final Provider<UserProfileRepository> repositoryProvider;

    public BlockUserInteractorFactory(Provider<DispatchersProvider> arg1, Provider<UserProfileRepository> arg2) {
        this.apiProvider = arg1;
        this.repositoryProvider = arg2;
    }

    public static BlockUserInteractorFactory create(Provider<DispatchersProvider> arg2, Provider<UserProfileRepository> arg3) {
        return new BlockUserInteractorFactory(arg2, arg3);
    }

    public static BlockUserInteractorImpl newInstance(DispatchersProvider arg1, UserProfileRepository arg2) {
        return new BlockUserInteractorImpl(arg1, arg2);
    }

    @Override
    public BlockUserInteractorImpl get() {
        return BlockUserInteractorFactory.newInstance(this.apiProvider.get(), this.repositoryProvider.get());
    }
}
