package ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors;

import Ne.a_2;
import dispatchers.DispatchersProvider;
import ne.d_2;
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.AuthRemoteSource;
import app.state.ImageSource;
import app.state.PhotoRepository;
import app.state.UserProfileStorage;
import app.state.UserStatusStore;

/**
 * Builds a new LoadOnboardingInteractorImpl on each get(). The video-named fields actually carry
 * profile, status, photo and image dependencies; the declared types are what count.
 */
public final class LoadOnboardingInteractorFactory implements d_2<LoadOnboardingInteractorImpl> {
    private final a_2<DispatchersProvider> appConfigProvider;
    private final a_2<AuthRemoteSource> repositoryProvider;
    /**
     * Supplies UserProfileStorage, third argument.
     */
    private final a_2<UserProfileStorage> videoSourceProvider;
    /**
     * Supplies UserStatusStore, fourth argument.
     */
    private final a_2<UserStatusStore> videoCacheProvider;
    /**
     * Supplies PhotoRepository, fifth argument.
     */
    private final a_2<PhotoRepository> videoPlayerProvider;
    /**
     * Supplies ImageSource, sixth argument.
     */
    private final a_2<ImageSource> videoTrackerProvider;

    public LoadOnboardingInteractorFactory(a_2<DispatchersProvider> appConfigProvider,
                                           a_2<AuthRemoteSource> repositoryProvider,
                                           a_2<UserProfileStorage> videoSourceProvider,
                                           a_2<UserStatusStore> videoCacheProvider,
                                           a_2<PhotoRepository> videoPlayerProvider,
                                           a_2<ImageSource> videoTrackerProvider) {
        this.appConfigProvider = appConfigProvider;
        this.repositoryProvider = repositoryProvider;
        this.videoSourceProvider = videoSourceProvider;
        this.videoCacheProvider = videoCacheProvider;
        this.videoPlayerProvider = videoPlayerProvider;
        this.videoTrackerProvider = videoTrackerProvider;
    }

    public static LoadOnboardingInteractorFactory newInstance(a_2<DispatchersProvider> appConfigProvider,
                                                              a_2<AuthRemoteSource> repositoryProvider,
                                                              a_2<UserProfileStorage> videoSourceProvider,
                                                              a_2<UserStatusStore> videoCacheProvider,
                                                              a_2<PhotoRepository> videoPlayerProvider,
                                                              a_2<ImageSource> videoTrackerProvider) {
        return new LoadOnboardingInteractorFactory(appConfigProvider, repositoryProvider, videoSourceProvider, videoCacheProvider, videoPlayerProvider, videoTrackerProvider);
    }

    public static LoadOnboardingInteractorImpl createInstance(
            DispatchersProvider dispatchersProvider,
            AuthRemoteSource onboardingRepository,
            UserProfileStorage userProfileStorage,
            UserStatusStore userStatusStore,
            PhotoRepository photoRepository,
            ImageSource imageSource) {
        // Order must follow the LoadOnboardingInteractorImpl constructor: dispatchers first, then
        // the remote source, then the four state dependencies.
        return new LoadOnboardingInteractorImpl(dispatchersProvider, onboardingRepository, userProfileStorage, userStatusStore, photoRepository, imageSource);
    }

    @Override
    public LoadOnboardingInteractorImpl get() {
        // All six providers are read per call, so nothing is shared between interactors unless the
        // providers share it.
        return createInstance(
                appConfigProvider.get(), repositoryProvider.get(), videoSourceProvider.get(), videoCacheProvider.get(), videoPlayerProvider.get(), videoTrackerProvider.get());
    }
}
