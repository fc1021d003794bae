package ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile;

import ne.d_2;

import Ne.a_2;
import repository.UserProfileRepository;
import dispatchers.DispatchersProvider;

/**
 * Dispatchers come first and the repository second, the reverse of the edit factories.
 */
public final class BlockUserInteractorFactory implements d_2<BlockUserInteractorImpl> {
    private final a_2<DispatchersProvider> apiProvider;
    private final a_2<UserProfileRepository> repositoryProvider;

    public BlockUserInteractorFactory(a_2<DispatchersProvider> arg1, a_2<UserProfileRepository> arg2) {
        this.apiProvider = arg1;
        this.repositoryProvider = arg2;
    }

    public static BlockUserInteractorFactory create(a_2<DispatchersProvider> arg2, a_2<UserProfileRepository> arg3) {
        return new BlockUserInteractorFactory(arg2, arg3);
    }

    /**
     * Keep dispatchers first, because the interactor constructor takes them in that position.
     */
    public static BlockUserInteractorImpl newInstance(DispatchersProvider arg1, UserProfileRepository arg2) {
        return new BlockUserInteractorImpl(arg1, arg2);
    }

    @Override
    public BlockUserInteractorImpl get() {
        // Builds a new block interactor on each call from the freshly resolved providers.
        return BlockUserInteractorFactory.newInstance(this.apiProvider.get(), this.repositoryProvider.get());
    }
}
