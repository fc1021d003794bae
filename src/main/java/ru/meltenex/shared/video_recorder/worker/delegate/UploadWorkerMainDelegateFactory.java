package ru.meltenex.shared.video_recorder.worker.delegate;

import dispatchers.DispatchersProvider;

import app.videorecorder.analytics.VideoRecorderTracker;

import ne.d_2;

import ru.meltenex.shared.video_recorder.domain.interactor.DeleteClipInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.GetOrCreatePreviewFileInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.VideoUrlUploader;
import ru.meltenex.shared.video_recorder.tus.TusCoroutineUploader;
import ru.meltenex.shared.video_recorder.util.VideoUploadDataConverter;

/**
 * Фабрика главного делегата загрузки UploadWorkerMainDelegate.
 * Собирает зависимости делегата и передает их в конструктор.
 */
public final class UploadWorkerMainDelegateFactory implements d_2<UploadWorkerMainDelegate> {
    /**
     * Eleven providers; their order in the constructor, create, newInstance and get must stay the
     * same, because the argument list is positional.
     */
    private final Ne.a_2<DispatchersProvider> analyticsProvider;

    /**
     * androidx.work.Data is used as given.
     */
    private final Ne.a_2<androidx.work.Data> workManagerProvider;

    private final Ne.a_2<UploadWorkerStateHandlerDelegate> stateHandlerProvider;

    private final Ne.a_2<ClipFileProvider> setupDelegateProvider;

    private final Ne.a_2<UploadNotifier> notificationDelegateProvider;

    private final Ne.a_2<TusCoroutineUploader> uploaderProvider;

    private final Ne.a_2<VideoUploadDataConverter> converterProvider;

    private final Ne.a_2<VideoRecorderTracker> errorReporterProvider;

    /**
     * Field names such as retryPolicyProvider and progressInteractorProvider do not match the
     * types they hold; follow the types when rewiring.
     */
    private final Ne.a_2<VideoUrlUploader> retryPolicyProvider;

    private final Ne.a_2<GetOrCreatePreviewFileInteractor> statusInteractorProvider;

    private final Ne.a_2<DeleteClipInteractor> progressInteractorProvider;

    public UploadWorkerMainDelegateFactory(
            Ne.a_2<DispatchersProvider> analyticsProvider,
            Ne.a_2<androidx.work.Data> workManagerProvider,
            Ne.a_2<UploadWorkerStateHandlerDelegate> stateHandlerProvider,
            Ne.a_2<ClipFileProvider> setupDelegateProvider,
            Ne.a_2<UploadNotifier> notificationDelegateProvider,
            Ne.a_2<TusCoroutineUploader> uploaderProvider,
            Ne.a_2<VideoUploadDataConverter> converterProvider,
            Ne.a_2<VideoRecorderTracker> errorReporterProvider,
            Ne.a_2<VideoUrlUploader> retryPolicyProvider,
            Ne.a_2<GetOrCreatePreviewFileInteractor> statusInteractorProvider,
            Ne.a_2<DeleteClipInteractor> progressInteractorProvider
            ) {

        this.analyticsProvider = analyticsProvider;
        this.workManagerProvider = workManagerProvider;
        this.stateHandlerProvider = stateHandlerProvider;
        this.setupDelegateProvider = setupDelegateProvider;
        this.notificationDelegateProvider = notificationDelegateProvider;
        this.uploaderProvider = uploaderProvider;
        this.converterProvider = converterProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.retryPolicyProvider = retryPolicyProvider;
        this.statusInteractorProvider = statusInteractorProvider;
        this.progressInteractorProvider = progressInteractorProvider;
    }

    public static UploadWorkerMainDelegateFactory create(
            Ne.a_2<DispatchersProvider> analyticsProvider,
            Ne.a_2<androidx.work.Data> workManagerProvider,
            Ne.a_2<UploadWorkerStateHandlerDelegate> stateHandlerProvider,
            Ne.a_2<ClipFileProvider> setupDelegateProvider,
            Ne.a_2<UploadNotifier> notificationDelegateProvider,
            Ne.a_2<TusCoroutineUploader> uploaderProvider,
            Ne.a_2<VideoUploadDataConverter> converterProvider,
                                                             Ne.a_2<VideoRecorderTracker> errorReporterProvider,
                                                             Ne.a_2<VideoUrlUploader> retryPolicyProvider,
                                                             Ne.a_2<GetOrCreatePreviewFileInteractor> statusInteractorProvider,
                                                             Ne.a_2<DeleteClipInteractor> progressInteractorProvider
            ) {
        // Passes the arguments through in declaration order; a reordering here would silently
        // misassign any providers that share a type.
        return new UploadWorkerMainDelegateFactory(analyticsProvider, workManagerProvider, stateHandlerProvider, setupDelegateProvider, notificationDelegateProvider, uploaderProvider, converterProvider, errorReporterProvider, retryPolicyProvider, statusInteractorProvider, progressInteractorProvider);
    }

    public static UploadWorkerMainDelegate newInstance(DispatchersProvider analytics,
                                                       androidx.work.Data workManager,
                                                       UploadWorkerStateHandlerDelegate stateHandler,
                                                       ClipFileProvider setupDelegate,
                                                       UploadNotifier notificationDelegate,
                                                       TusCoroutineUploader uploader,
                                                       VideoUploadDataConverter converter,
                                                       VideoRecorderTracker errorReporter,
                                                       VideoUrlUploader retryPolicyInteractor,
                                                       GetOrCreatePreviewFileInteractor statusInteractor,
                                                       DeleteClipInteractor progressInteractor
                                                       ) {
        // The constructor receives exactly the eleven objects in the same order as the parameters;
        // no defaults or null checks are applied here.
        return new UploadWorkerMainDelegate(analytics, workManager, stateHandler, setupDelegate, notificationDelegate, uploader, converter, errorReporter, retryPolicyInteractor, statusInteractor, progressInteractor);
    }

    @Override
    public UploadWorkerMainDelegate get() {
        // Resolves every provider on each call, so a new delegate and, for unscoped bindings, new
        // dependencies are created every time.
        return newInstance(analyticsProvider.get(), workManagerProvider.get(), stateHandlerProvider.get(), setupDelegateProvider.get(), notificationDelegateProvider.get(), uploaderProvider.get(), converterProvider.get(), errorReporterProvider.get(), retryPolicyProvider.get(), statusInteractorProvider.get(), progressInteractorProvider.get());
    }
}
