/*
 * Builds DeleteUserVideoInteractorImpl objects for Dagger from three injected providers: a
 * DispatchersProvider, the UserProfileRepository and a DeleteClipInteractor. create wraps the
 * providers, and get resolves them and hands the values to newInstance, which calls the
 * constructor. The dependencies are held as providers, so none of them is resolved until get runs.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.videos;

import dagger.internal.Factory;
import repository.UserProfileRepository;
import javax.inject.Provider;
import dispatchers.DispatchersProvider;
import ru.meltenex.shared.video_recorder.domain.interactor.DeleteClipInteractor;

public final class DeleteUserVideoInteractorFactory implements Factory<DeleteUserVideoInteractorImpl> {
    private final Provider<DispatchersProvider> dispatchersProvider;
    private final Provider<UserProfileRepository> userProfileRepositoryProvider;
    private final Provider<DeleteClipInteractor> deleteClipInteractorProvider;

    public DeleteUserVideoInteractorFactory(Provider<DispatchersProvider> dispatchersProvider,
                                            Provider<UserProfileRepository> userProfileRepositoryProvider,
                                            Provider<DeleteClipInteractor> deleteClipInteractorProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.userProfileRepositoryProvider = userProfileRepositoryProvider;
        this.deleteClipInteractorProvider = deleteClipInteractorProvider;
    }

    public static DeleteUserVideoInteractorFactory create(Provider<DispatchersProvider> dispatchersProvider,
                                                          Provider<UserProfileRepository> userProfileRepositoryProvider,
                                                          Provider<DeleteClipInteractor> deleteClipInteractorProvider) {
        return new DeleteUserVideoInteractorFactory(dispatchersProvider, userProfileRepositoryProvider, deleteClipInteractorProvider);
    }

    /**
     * Lets code that already holds resolved dependencies build the interactor without Providers.
     * The arguments go in the constructor's order: dispatchers, then repository, then clip
     * interactor.
     */
    public static DeleteUserVideoInteractorImpl newInstance(DispatchersProvider dispatchersUtil, UserProfileRepository userProfileRepository, DeleteClipInteractor deleteClipInteractor) {
        return new DeleteUserVideoInteractorImpl(dispatchersUtil, userProfileRepository, deleteClipInteractor);
    }

    @Override
    public DeleteUserVideoInteractorImpl get() {
        // Every call asks all three providers again and builds a new interactor, so two calls give
        // two distinct objects. If any provider throws, nothing is built.
        return newInstance(dispatchersProvider.get(), userProfileRepositoryProvider.get(), deleteClipInteractorProvider.get());
    }
}
