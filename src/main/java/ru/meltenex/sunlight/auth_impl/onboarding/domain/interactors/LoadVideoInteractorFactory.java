/*
 * Builds LoadVideoInteractor instances from a MediaSourceStore, a VideoCacheRepository and a
 * DispatchersProvider. get() resolves the three stored providers and passes them through
 * createInstance to the constructor, producing a new interactor per call. The VideoCacheRepository
 * provider can be an OnboardingDataSourceFactory, since that class is a Factory of the same type.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;
import dispatchers.DispatchersProvider;
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.VideoCacheRepository;
import app.state.MediaSourceStore;

public final class LoadVideoInteractorFactory implements Factory<LoadVideoInteractor> {
    /**
     * Supplies the MediaSourceStore used as the first constructor argument.
     */
    private final Provider<MediaSourceStore> loaderProvider;

    private final Provider<VideoCacheRepository> videoRepositoryProvider;

    /**
     * Provides the DispatchersProvider, the third argument, despite the field's name.
     */
    private final Provider<DispatchersProvider> appConfigProvider;

    public LoadVideoInteractorFactory(Provider<MediaSourceStore> loaderProvider,
                                      Provider<VideoCacheRepository> videoRepositoryProvider,
                                      Provider<DispatchersProvider> appConfigProvider) {
        this.loaderProvider = loaderProvider;
        this.videoRepositoryProvider = videoRepositoryProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static LoadVideoInteractorFactory newInstance(Provider<MediaSourceStore> loaderProvider,
                                                         Provider<VideoCacheRepository> videoRepositoryProvider,
                                                         Provider<DispatchersProvider> appConfigProvider) {
        return new LoadVideoInteractorFactory(loaderProvider, videoRepositoryProvider, appConfigProvider);
    }

    /**
     * Parameter order is loader, repository, dispatchers, the order the LoadVideoInteractor
     * constructor expects.
     */
    public static LoadVideoInteractor createInstance(MediaSourceStore loader,
                                                     VideoCacheRepository videoRepository,
                                                     DispatchersProvider appConfig) {
        return new LoadVideoInteractor(loader, videoRepository, appConfig);
    }

    @Override
    public LoadVideoInteractor get() {
        // Re-resolves all three providers on every call; nothing from a previous call is reused by
        // this factory.
        return createInstance(
                loaderProvider.get(), videoRepositoryProvider.get(), appConfigProvider.get());
    }
}
