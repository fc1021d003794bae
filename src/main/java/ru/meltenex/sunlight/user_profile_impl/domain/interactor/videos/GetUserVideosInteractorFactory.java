package ru.meltenex.sunlight.user_profile_impl.domain.interactor.videos;

import repository.UserProfileRepository;
import Ne.a_2;
import ne.d_2;
import dispatchers.DispatchersProvider;

/**
 * Produces a fresh GetUserVideosInteractorImpl per get(), pulling the dispatcher and repository
 * from their providers at that moment.
 */
public final class GetUserVideosInteractorFactory implements d_2<GetUserVideosInteractorImpl> {
    private final a_2<DispatchersProvider> dispatchersProvider;
    private final a_2<UserProfileRepository> userProfileRepositoryProvider;

    public GetUserVideosInteractorFactory(a_2<DispatchersProvider> dispatchersProvider, a_2<UserProfileRepository> userProfileRepositoryProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    }

    public static GetUserVideosInteractorFactory create(a_2<DispatchersProvider> dispatchersProvider, a_2<UserProfileRepository> userProfileRepositoryProvider) {
        return new GetUserVideosInteractorFactory(dispatchersProvider, userProfileRepositoryProvider);
    }

    /**
     * Argument order mirrors the GetUserVideosInteractorImpl constructor and must be kept in step
     * with it.
     */
    public static GetUserVideosInteractorImpl newInstance(DispatchersProvider dispatchersProvider, UserProfileRepository userProfileRepository) {
        return new GetUserVideosInteractorImpl(dispatchersProvider, userProfileRepository);
    }

    @Override
    public GetUserVideosInteractorImpl get() {
        return newInstance(dispatchersProvider.get(), userProfileRepositoryProvider.get());
    }
}
