/*
 * Fills the three dependency fields of an UploadWorkFailureActionBroadcastReceiver: a
 * VideoRecorderTracker, an UploadWorkerScheduler and an UploadWorkerCancellationInteractor. Each
 * static method writes exactly one field and reads nothing, so the methods are independent and can
 * run in any order.
 */
package ru.meltenex.shared.video_recorder.broadcast;

import app.videorecorder.analytics.VideoRecorderTracker;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadWorkerCancellationInteractor;
import ru.meltenex.shared.video_recorder.worker.UploadWorkerScheduler;

public final class UploadWorkFailureReceiverInjector {
    /**
     * The logger parameter ends up in the analyticsTracker field.
     */
    public static void injectLogger(
            UploadWorkFailureActionBroadcastReceiver uploadWorkFailureActionBroadcastReceiver,
            VideoRecorderTracker logger) {
        uploadWorkFailureActionBroadcastReceiver.analyticsTracker = logger;
    }

    /**
     * The scheduler is stored in the field named starter.
     */
    public static void injectWorkScheduler(
            UploadWorkFailureActionBroadcastReceiver uploadWorkFailureActionBroadcastReceiver,
            UploadWorkerScheduler workScheduler) {
        uploadWorkFailureActionBroadcastReceiver.starter = workScheduler;
    }

    public static void injectCancellationInteractor(
            UploadWorkFailureActionBroadcastReceiver uploadWorkFailureActionBroadcastReceiver,
            UploadWorkerCancellationInteractor cancellationInteractor) {
        uploadWorkFailureActionBroadcastReceiver.uploadWorkerCancellationInteractor = cancellationInteractor;
    }

}
