/*
 * Receiver for the actions on an upload-failure notification. For every intent it injects
 * dependencies and calls UploadWorkCanceller. Then, on a coroutine, it either cancels the upload
 * worker or re-enqueues the upload from the parcelled notification data, and records each choice
 * in analytics. The companion builds the matching explicit intents, so its action strings and
 * extra key must stay in step with onReceive.
 */
package ru.meltenex.shared.video_recorder.broadcast

import app.videorecorder.analytics.VideoRecorderTracker
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import di.UploadWorkFailureReceiverComponent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger2
import app.video.upload.NotificationUploadData
import ru.meltenex.shared.video_recorder.domain.interactor.UploadWorkerCancellationInteractor
import ru.meltenex.shared.video_recorder.util.UploadWorkCanceller
import ru.meltenex.shared.video_recorder.worker.UploadWorkerScheduler

class UploadWorkFailureActionBroadcastReceiver : BroadcastReceiver() {

    lateinit var starter: UploadWorkerScheduler
    lateinit var uploadWorkerCancellationInteractor: UploadWorkerCancellationInteractor
    lateinit var analyticsTracker: VideoRecorderTracker

    override fun onReceive(context: Context, intent: Intent) {
        UploadWorkFailureReceiverComponent.factory()
            .create(context)
            .inject(this)

        UploadWorkCanceller.cancelUpload(context)

        // goAsync keeps the broadcast alive after onReceive returns. finish below ends it,
        // including when a handler throws.
        val result: PendingResult = goAsync()

        GlobalScope.launch {
            try {
                // An intent with any other action does nothing beyond the cancel call above.
                when (intent.action) {
                    "ru.meltenex.shared.video_recorder.broadcast.action.CANCEL_UPLOAD" -> handleCancel()
                    "ru.meltenex.shared.video_recorder.broadcast.action.RESTART_UPLOAD" -> handleRestart(intent)
                }
            } finally {
                result.finish()
            }
        }
    }

    private suspend fun handleCancel() {
        // Logs only when at least one logger is registered.
        if (Logger2.loggerCount() > 0) {
            Logger2.e(null, "Cancelling upload worker")
        }
        uploadWorkerCancellationInteractor.cancelWork()
        analyticsTracker.trackUploadCancelled()
    }

    private fun handleRestart(intent: Intent) {
        if (Logger2.loggerCount() > 0) {
            Logger2.e(null, "Restarting upload worker")
        }

        // Reads the extra stored by createRestartIntent. Without it no upload is enqueued, but the
        // restart is still tracked.
        val data = intent.getParcelableExtra<NotificationUploadData>("key:notification_data")
        if (data != null) {
            // A null clip id or success endpoint becomes an empty string.
            starter.enqueueUpload(
                clipId = data.clipId.orEmpty(),
                uploadData = data.uploadData!!,
                recorderData = data.recorderData!!,
                successEndpoint = data.successEndpoint.orEmpty(),
            )
        }

        analyticsTracker.trackUploadRestarted()
    }

    companion object {

        fun createCancelIntent(context: Context): Intent {
            return Intent(context, UploadWorkFailureActionBroadcastReceiver::class.java)
                .setAction("ru.meltenex.shared.video_recorder.broadcast.action.CANCEL_UPLOAD")
        }

        fun createRestartIntent(context: Context, notificationData: NotificationUploadData): Intent {
            return Intent(context, UploadWorkFailureActionBroadcastReceiver::class.java)
                .setAction("ru.meltenex.shared.video_recorder.broadcast.action.RESTART_UPLOAD")
                .putExtra("key:notification_data", notificationData)
        }
    }
}
