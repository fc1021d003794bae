package ru.meltenex.shared.video_recorder.worker;

import dispatchers.DispatchersProvider;

import ru.meltenex.shared.video_recorder.domain.interactor.UploadAttemptTracker;
import ru.meltenex.shared.video_recorder.worker.delegate.UploadWorkerMainDelegate;

/**
 * Инжектор зависимостей для UploadWorker.
 * Назначает воркеру UploadAttemptTracker, DispatchersProvider и главный делегат.
 */
public final class UploadWorkerMembersInjector {

    /**
     * Инжект UploadAttemptTracker (saveVideoUploadingResultInteractor) в воркер.
     */
    public static void injectRepository(UploadWorker instance,
                                        UploadAttemptTracker saveVideoUploadingResultInteractor) {
        // Field assignment only; the injector does not check for null, so a missing binding
        // surfaces later inside the worker.
        instance.saveVideoUploadingResultInteractor = saveVideoUploadingResultInteractor;
    }

    /**
     * Инжект DispatchersProvider (analytics) в воркер.
     */
    public static void injectAnalytics(UploadWorker instance, DispatchersProvider analytics) {
        // The parameter is named analytics, but it sets the dispatchersProvider field.
        instance.dispatchersProvider = analytics;
    }

    /**
     * Инжект главного делегата UploadWorkerMainDelegate в воркер.
     */
    public static void injectMainDelegate(UploadWorker instance, UploadWorkerMainDelegate mainDelegate) {
        // The injection methods are independent of each other; the worker needs all three set
        // before it runs.
        instance.mainDelegate = mainDelegate;
    }
}
