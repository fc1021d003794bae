/*
 * Builds GetUserVideosInteractorImpl objects for Dagger from a DispatchersProvider and the
 * UserProfileRepository. Both are read from injected providers only when get runs. The class has
 * the same create, newInstance and get shape as the delete factory beside it, minus the clip
 * interactor.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.videos;

import dagger.internal.Factory;
import repository.UserProfileRepository;
import javax.inject.Provider;
import dispatchers.DispatchersProvider;

public final class GetUserVideosInteractorFactory implements Factory<GetUserVideosInteractorImpl> {
    private final Provider<DispatchersProvider> dispatchersProvider;
    private final Provider<UserProfileRepository> userProfileRepositoryProvider;

    public GetUserVideosInteractorFactory(Provider<DispatchersProvider> dispatchersProvider, Provider<UserProfileRepository> userProfileRepositoryProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    }

    public static GetUserVideosInteractorFactory create(Provider<DispatchersProvider> dispatchersProvider, Provider<UserProfileRepository> userProfileRepositoryProvider) {
        return new GetUserVideosInteractorFactory(dispatchersProvider, userProfileRepositoryProvider);
    }

    /**
     * Passes the dispatchers first and the repository second, which is the interactor
     * constructor's order.
     */
    public static GetUserVideosInteractorImpl newInstance(DispatchersProvider dispatchersProvider, UserProfileRepository userProfileRepository) {
        return new GetUserVideosInteractorImpl(dispatchersProvider, userProfileRepository);
    }

    @Override
    public GetUserVideosInteractorImpl get() {
        // Builds a fresh interactor on each call and keeps no instance, so any sharing has to come
        // from outside this class.
        return newInstance(dispatchersProvider.get(), userProfileRepositoryProvider.get());
    }
}
