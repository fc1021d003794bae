/*
 * Produces LoadOnboardingInteractorImpl instances from six dependencies: dispatchers, the remote
 * auth source, user profile and status storage, a photo repository and an image source. Each get()
 * resolves the six stored providers in declaration order and passes the results through
 * createInstance to the constructor, so each call yields a new interactor. Several field names do
 * not match the types they hold, and the mapping from field to constructor position is what keeps
 * the wiring correct.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;
import dispatchers.DispatchersProvider;
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.AuthRemoteSource;
import app.state.ImageSource;
import app.state.PhotoRepository;
import app.state.UserProfileStorage;
import app.state.UserStatusStore;

public final class LoadOnboardingInteractorFactory implements Factory<LoadOnboardingInteractorImpl> {
    /**
     * Provides the DispatchersProvider, the first constructor argument.
     */
    private final Provider<DispatchersProvider> appConfigProvider;
    private final Provider<AuthRemoteSource> repositoryProvider;
    /**
     * Provides the UserProfileStorage, the third argument.
     */
    private final Provider<UserProfileStorage> videoSourceProvider;
    /**
     * Provides the UserStatusStore, the fourth argument.
     */
    private final Provider<UserStatusStore> videoCacheProvider;
    /**
     * Provides the PhotoRepository, the fifth argument.
     */
    private final Provider<PhotoRepository> videoPlayerProvider;
    /**
     * Provides the ImageSource, the sixth and last argument.
     */
    private final Provider<ImageSource> videoTrackerProvider;

    /**
     * Stores the providers without resolving them; resolution happens only in get().
     */
    public LoadOnboardingInteractorFactory(Provider<DispatchersProvider> appConfigProvider,
                                           Provider<AuthRemoteSource> repositoryProvider,
                                           Provider<UserProfileStorage> videoSourceProvider,
                                           Provider<UserStatusStore> videoCacheProvider,
                                           Provider<PhotoRepository> videoPlayerProvider,
                                           Provider<ImageSource> videoTrackerProvider) {
        this.appConfigProvider = appConfigProvider;
        this.repositoryProvider = repositoryProvider;
        this.videoSourceProvider = videoSourceProvider;
        this.videoCacheProvider = videoCacheProvider;
        this.videoPlayerProvider = videoPlayerProvider;
        this.videoTrackerProvider = videoTrackerProvider;
    }

    public static LoadOnboardingInteractorFactory newInstance(Provider<DispatchersProvider> appConfigProvider,
                                                              Provider<AuthRemoteSource> repositoryProvider,
                                                              Provider<UserProfileStorage> videoSourceProvider,
                                                              Provider<UserStatusStore> videoCacheProvider,
                                                              Provider<PhotoRepository> videoPlayerProvider,
                                                              Provider<ImageSource> videoTrackerProvider) {
        return new LoadOnboardingInteractorFactory(appConfigProvider, repositoryProvider, videoSourceProvider, videoCacheProvider, videoPlayerProvider, videoTrackerProvider);
    }

    /**
     * Accepts already-built dependencies; the parameter order here is the order the
     * LoadOnboardingInteractorImpl constructor takes.
     */
    public static LoadOnboardingInteractorImpl createInstance(
            DispatchersProvider dispatchersProvider,
            AuthRemoteSource onboardingRepository,
            UserProfileStorage userProfileStorage,
            UserStatusStore userStatusStore,
            PhotoRepository photoRepository,
            ImageSource imageSource) {
        return new LoadOnboardingInteractorImpl(dispatchersProvider, onboardingRepository, userProfileStorage, userStatusStore, photoRepository, imageSource);
    }

    @Override
    public LoadOnboardingInteractorImpl get() {
        // Each call re-resolves all six providers left to right, so a failing provider stops
        // construction before later ones run.
        return createInstance(
                appConfigProvider.get(), repositoryProvider.get(), videoSourceProvider.get(), videoCacheProvider.get(), videoPlayerProvider.get(), videoTrackerProvider.get());
    }
}
