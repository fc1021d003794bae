/*
 * Builds UploadWorkerTranscodeDelegate from a DispatchersProvider, a ClipCache, a UserFileStorage,
 * a Transcoder and a GetClipFilesInteractor. Unlike most sibling factories, it does not implement
 * dagger.internal.Factory, so it cannot be handed over where a javax.inject.Provider is expected.
 * Callers get delegates through provide(), which resolves the five providers in field order and
 * passes them to newInstance.
 */
package ru.meltenex.shared.video_recorder.worker.delegate;

import dispatchers.DispatchersProvider;

import app.storage.ClipCache;
import app.storage.UserFileStorage;

import ru.meltenex.shared.video_recorder.converter.Transcoder;
import ru.meltenex.shared.video_recorder.domain.interactor.GetClipFilesInteractor;

/**
 * Фабрика UploadWorkerTranscodeDelegate.
 * Передает делегату зависимости: DispatchersProvider, ClipCache, UserFileStorage, Transcoder, GetClipFilesInteractor.
 */
public final class UploadWorkerTranscodeDelegateFactory {
    /**
     * All five providers are stored unresolved and read only in provide(), so each provide() call
     * asks every provider again.
     */
    private final javax.inject.Provider<DispatchersProvider> analyticsProvider;

    private final javax.inject.Provider<ClipCache> remoteSourceProvider;

    /**
     * The same UserFileStorage type also feeds UploadWorkerHelperFactory and
     * UploadWorkerStorageDelegateFactory. Whether they share one storage object depends on the
     * providers supplied.
     */
    private final javax.inject.Provider<UserFileStorage> repositoryProvider;

    /**
     * Transcoder is also a dependency of UploadWorkerStateHandlerDelegate. Whether both delegates
     * get the same object depends on the providers given to the two factories.
     */
    private final javax.inject.Provider<Transcoder> converterProvider;

    private final javax.inject.Provider<GetClipFilesInteractor> completionInteractorProvider;

    /**
     * Does no work beyond storing the providers. A null provider is not rejected here and would
     * throw NullPointerException only when provide() runs.
     */
    public UploadWorkerTranscodeDelegateFactory(
            javax.inject.Provider<DispatchersProvider> analyticsProvider,
            javax.inject.Provider<ClipCache> remoteSourceProvider,
            javax.inject.Provider<UserFileStorage> repositoryProvider,
            javax.inject.Provider<Transcoder> converterProvider,
            javax.inject.Provider<GetClipFilesInteractor> completionInteractorProvider
            ) {

        this.analyticsProvider = analyticsProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.converterProvider = converterProvider;
        this.completionInteractorProvider = completionInteractorProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same five providers in the same order.
     */
    public static UploadWorkerTranscodeDelegateFactory create(javax.inject.Provider<DispatchersProvider> analyticsProvider,
                                                              javax.inject.Provider<ClipCache> remoteSourceProvider,
                                                              javax.inject.Provider<UserFileStorage> repositoryProvider,
                                                              javax.inject.Provider<Transcoder> converterProvider,
                                                              javax.inject.Provider<GetClipFilesInteractor> completionInteractorProvider) {
        return new UploadWorkerTranscodeDelegateFactory(analyticsProvider, remoteSourceProvider, repositoryProvider, converterProvider, completionInteractorProvider);
    }

    /**
     * Positional: arguments go to the delegate's constructor in this order. All five types differ,
     * so a swapped argument will not compile.
     */
    public static UploadWorkerTranscodeDelegate newInstance(DispatchersProvider analytics,
                                                            ClipCache remoteSource,
                                                            UserFileStorage repository,
                                                            Transcoder converter,
                                                            GetClipFilesInteractor completionInteractor) {
        return new UploadWorkerTranscodeDelegate(analytics, remoteSource, repository, converter, completionInteractor);
    }

    /**
     * Plays the role get() plays in the Dagger factories; because the name differs, this class
     * cannot stand in for a Provider.
     */
    public UploadWorkerTranscodeDelegate provide() {
        // Builds a new delegate on each call. The providers are evaluated left to right, and an
        // exception from one leaves the remaining providers uncalled.
        return newInstance(analyticsProvider.get(), remoteSourceProvider.get(), repositoryProvider.get(), converterProvider.get(), completionInteractorProvider.get());
    }
}
