/*
 * Assembles UploadWorkerMainDelegate for Dagger from eleven dependencies: a DispatchersProvider,
 * an androidx.work.Data, the state-handler delegate, a ClipFileProvider, an UploadNotifier, a
 * TusCoroutineUploader, a VideoUploadDataConverter, a VideoRecorderTracker, a VideoUrlUploader, a
 * GetOrCreatePreviewFileInteractor and a DeleteClipInteractor. Each is kept as a
 * javax.inject.Provider and resolved only inside get(), which forwards the values by position
 * through newInstance to the delegate's constructor. The same eleven-slot order is repeated in the
 * constructor, create(), newInstance and get(), so adding or reordering a dependency means editing
 * all four together.
 */
package ru.meltenex.shared.video_recorder.worker.delegate;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;

import app.videorecorder.analytics.VideoRecorderTracker;

import ru.meltenex.shared.video_recorder.domain.interactor.DeleteClipInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.GetOrCreatePreviewFileInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.VideoUrlUploader;
import ru.meltenex.shared.video_recorder.tus.TusCoroutineUploader;
import ru.meltenex.shared.video_recorder.util.VideoUploadDataConverter;

/**
 * Фабрика главного делегата загрузки UploadWorkerMainDelegate.
 * Собирает зависимости делегата и передает их в конструктор.
 */
public final class UploadWorkerMainDelegateFactory implements Factory<UploadWorkerMainDelegate> {
    /**
     * Fills the first constructor slot. This and every field below is fetched only when get()
     * runs, with one get() call per field for each delegate built.
     */
    private final javax.inject.Provider<DispatchersProvider> analyticsProvider;

    /**
     * androidx.work.Data is used as given.
     */
    private final javax.inject.Provider<androidx.work.Data> workManagerProvider;

    /**
     * UploadWorkerStateHandlerDelegateFactory implements Factory of this type, so it can be passed
     * here. Its get() then builds a new state handler for every main delegate created.
     */
    private final javax.inject.Provider<UploadWorkerStateHandlerDelegate> stateHandlerProvider;

    /**
     * Fills the fourth slot of the delegate's constructor, between the state handler and the
     * notifier.
     */
    private final javax.inject.Provider<ClipFileProvider> setupDelegateProvider;

    /**
     * UploadWorkerNotificationDelegateFactory is a Factory of UploadNotifier and fits this slot.
     * The state handler also takes an UploadNotifier, so if both slots are fed from that factory,
     * the two delegates hold separate notifiers.
     */
    private final javax.inject.Provider<UploadNotifier> notificationDelegateProvider;

    /**
     * The same TusCoroutineUploader type is injected into UploadWorkerStateHandlerDelegate as
     * well. Whether both delegates share one uploader depends entirely on the provider given to
     * each factory.
     */
    private final javax.inject.Provider<TusCoroutineUploader> uploaderProvider;

    /**
     * VideoUploadDataConverterFactory.getInstance() can supply this slot, giving a new converter
     * per delegate.
     */
    private final javax.inject.Provider<VideoUploadDataConverter> converterProvider;

    /**
     * The last four providers fill constructor slots eight to eleven, in this field order.
     */
    private final javax.inject.Provider<VideoRecorderTracker> errorReporterProvider;

    /**
     * Ninth constructor argument, placed after the tracker and before the two interactors.
     */
    private final javax.inject.Provider<VideoUrlUploader> retryPolicyProvider;

    /**
     * The preview-file interactor takes the tenth slot; the clip-deletion interactor below takes
     * the last.
     */
    private final javax.inject.Provider<GetOrCreatePreviewFileInteractor> statusInteractorProvider;

    private final javax.inject.Provider<DeleteClipInteractor> progressInteractorProvider;

    /**
     * Stores the eleven providers without calling any of them, so constructing the factory creates
     * no dependency. A null provider is only detected when get() dereferences it.
     */
    public UploadWorkerMainDelegateFactory(
            javax.inject.Provider<DispatchersProvider> analyticsProvider,
            javax.inject.Provider<androidx.work.Data> workManagerProvider,
            javax.inject.Provider<UploadWorkerStateHandlerDelegate> stateHandlerProvider,
            javax.inject.Provider<ClipFileProvider> setupDelegateProvider,
            javax.inject.Provider<UploadNotifier> notificationDelegateProvider,
            javax.inject.Provider<TusCoroutineUploader> uploaderProvider,
            javax.inject.Provider<VideoUploadDataConverter> converterProvider,
            javax.inject.Provider<VideoRecorderTracker> errorReporterProvider,
            javax.inject.Provider<VideoUrlUploader> retryPolicyProvider,
            javax.inject.Provider<GetOrCreatePreviewFileInteractor> statusInteractorProvider,
            javax.inject.Provider<DeleteClipInteractor> progressInteractorProvider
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

    /**
     * Static equivalent of the constructor, taking the same eleven providers in the same order.
     */
    public static UploadWorkerMainDelegateFactory create(
            javax.inject.Provider<DispatchersProvider> analyticsProvider,
            javax.inject.Provider<androidx.work.Data> workManagerProvider,
            javax.inject.Provider<UploadWorkerStateHandlerDelegate> stateHandlerProvider,
            javax.inject.Provider<ClipFileProvider> setupDelegateProvider,
            javax.inject.Provider<UploadNotifier> notificationDelegateProvider,
            javax.inject.Provider<TusCoroutineUploader> uploaderProvider,
            javax.inject.Provider<VideoUploadDataConverter> converterProvider,
                                                             javax.inject.Provider<VideoRecorderTracker> errorReporterProvider,
                                                             javax.inject.Provider<VideoUrlUploader> retryPolicyProvider,
                                                             javax.inject.Provider<GetOrCreatePreviewFileInteractor> statusInteractorProvider,
                                                             javax.inject.Provider<DeleteClipInteractor> progressInteractorProvider
            ) {
        return new UploadWorkerMainDelegateFactory(analyticsProvider, workManagerProvider, stateHandlerProvider, setupDelegateProvider, notificationDelegateProvider, uploaderProvider, converterProvider, errorReporterProvider, retryPolicyProvider, statusInteractorProvider, progressInteractorProvider);
    }

    /**
     * Builds a delegate from ready instances, bypassing the providers; get() below also goes
     * through it. Each of the eleven parameter types differs, so a swapped argument fails to
     * compile rather than silently reaching the wrong slot.
     */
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
        return new UploadWorkerMainDelegate(analytics, workManager, stateHandler, setupDelegate, notificationDelegate, uploader, converter, errorReporter, retryPolicyInteractor, statusInteractor, progressInteractor);
    }

    @Override
    public UploadWorkerMainDelegate get() {
        // Calls all eleven providers left to right, as Java evaluates arguments. If one provider
        // throws, the remaining ones are never called and no delegate is built. Each successful
        // call yields a new delegate.
        return newInstance(analyticsProvider.get(), workManagerProvider.get(), stateHandlerProvider.get(), setupDelegateProvider.get(), notificationDelegateProvider.get(), uploaderProvider.get(), converterProvider.get(), errorReporterProvider.get(), retryPolicyProvider.get(), statusInteractorProvider.get(), progressInteractorProvider.get());
    }
}
