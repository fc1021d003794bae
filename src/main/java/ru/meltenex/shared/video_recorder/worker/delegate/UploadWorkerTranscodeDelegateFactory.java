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
     * Named analyticsProvider, but it holds DispatchersProvider; likewise remoteSourceProvider
     * holds ClipCache.
     */
    private final Ne.a_2<DispatchersProvider> analyticsProvider;

    private final Ne.a_2<ClipCache> remoteSourceProvider;

    private final Ne.a_2<UserFileStorage> repositoryProvider;

    private final Ne.a_2<Transcoder> converterProvider;

    private final Ne.a_2<GetClipFilesInteractor> completionInteractorProvider;

    public UploadWorkerTranscodeDelegateFactory(
            Ne.a_2<DispatchersProvider> analyticsProvider,
            Ne.a_2<ClipCache> remoteSourceProvider,
            Ne.a_2<UserFileStorage> repositoryProvider,
            Ne.a_2<Transcoder> converterProvider,
            Ne.a_2<GetClipFilesInteractor> completionInteractorProvider
            ) {

        this.analyticsProvider = analyticsProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.converterProvider = converterProvider;
        this.completionInteractorProvider = completionInteractorProvider;
    }

    /**
     * Unlike most factories here, this class has no get(); it is used through provide().
     */
    public static UploadWorkerTranscodeDelegateFactory create(Ne.a_2<DispatchersProvider> analyticsProvider,
                                                              Ne.a_2<ClipCache> remoteSourceProvider,
                                                              Ne.a_2<UserFileStorage> repositoryProvider,
                                                              Ne.a_2<Transcoder> converterProvider,
                                                              Ne.a_2<GetClipFilesInteractor> completionInteractorProvider) {
        return new UploadWorkerTranscodeDelegateFactory(analyticsProvider, remoteSourceProvider, repositoryProvider, converterProvider, completionInteractorProvider);
    }

    public static UploadWorkerTranscodeDelegate newInstance(DispatchersProvider analytics,
                                                            ClipCache remoteSource,
                                                            UserFileStorage repository,
                                                            Transcoder converter,
                                                            GetClipFilesInteractor completionInteractor) {
        // The argument order must match the UploadWorkerTranscodeDelegate constructor; no null
        // checks are made.
        return new UploadWorkerTranscodeDelegate(analytics, remoteSource, repository, converter, completionInteractor);
    }

    public UploadWorkerTranscodeDelegate provide() {
        // Resolves all five providers on each call and returns a new delegate.
        return newInstance(analyticsProvider.get(), remoteSourceProvider.get(), repositoryProvider.get(), converterProvider.get(), completionInteractorProvider.get());
    }
}
