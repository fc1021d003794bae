/*
 * Builds the notifications for a video upload: the ongoing one shown while it runs and the one
 * posted when it fails. buildNotification returns a notification for the caller to show.
 * showFailureNotification posts its own notification directly. For recoverable failures it adds
 * retry and cancel buttons. Both buttons wrap broadcast intents made by
 * UploadWorkFailureActionBroadcastReceiver's factory methods, and both go through
 * createPendingIntent.
 */
package ru.meltenex.shared.video_recorder.worker.delegate

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import notifications.notificationManager
import app.notification.NotificationChannelHelper
import app.video.upload.NotificationUploadData
import recorder.RecorderData
import app.videorecorder.res.DrawableResources
import app.videorecorder.res.StringResources
import ru.meltenex.shared.video_recorder.broadcast.UploadWorkFailureActionBroadcastReceiver
import ru.meltenex.shared.video_recorder.worker.UploadFailureMessageProvider
import ru.meltenex.shared.video_recorder.worker.UploadWorkerFailure

class UploadNotifier(
    private val context: Context,
    private val failureLocalizer: UploadFailureMessageProvider,
    private val recorderData: RecorderData
) {
    /**
     * The request code is always 0, so two action intents that compare equal under
     * Intent.filterEquals share one PendingIntent. FLAG_UPDATE_CURRENT makes the later call
     * overwrite its extras. FLAG_IMMUTABLE stops the receiving side from filling in the intent.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private fun createPendingIntent(actionIntent: Intent): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            0,
            actionIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    /**
     * The copy replaces the upload data's recorderData with this notifier's own, so the restart
     * intent carries it; icon 0 gives the button no icon.
     */
    private fun buildRetryAction(context: Context, notificationData: NotificationUploadData): NotificationCompat.Action {
        val data = notificationData.copy(recorderData = recorderData)
        val retryIntent = UploadWorkFailureActionBroadcastReceiver.createRestartIntent(context, data)
        val pendingIntent = createPendingIntent(retryIntent)

        return NotificationCompat.Action(
            0,
            context.getString(StringResources.video_recorder__notification_failure_action_retry),
            pendingIntent
        )
    }

    private fun buildCancelAction(context: Context): NotificationCompat.Action {
        val pendingIntent = createPendingIntent(UploadWorkFailureActionBroadcastReceiver.createCancelIntent(context))
        return NotificationCompat.Action(
            0,
            context.getString(StringResources.video_recorder__notification_failure_action_cancel),
            pendingIntent
        )
    }

    /**
     * Ongoing keeps the notification from being swiped away, and alert-once keeps later updates
     * silent. A null progress gives an indeterminate bar with the launching text. Otherwise the
     * bar is determinate out of 100: for example, 42 fills the bar to 42 and is formatted into the
     * uploading text.
     */
    fun buildNotification(uploadProgress: Int?): Notification {
        val builder = NotificationCompat.Builder(context, NotificationChannelHelper.channelId(context)).apply {
            setSmallIcon(DrawableResources.video_recorder__ic_notification)
            setOngoing(true)
            setOnlyAlertOnce(true)
        }
        if (uploadProgress == null) {
            builder.setContentText(
                context.getString(StringResources.video_recorder__notification_upload_message_launching)
            )
            builder.setProgress(0, 0, true)
        } else {
            builder.setContentText(
                context.getString(StringResources.video_recorder__notification_upload_message_uploading, uploadProgress)
            )
            builder.setProgress(100, uploadProgress, false)
        }
        return builder.build()
    }

    /**
     * The localized message, built from the failure and optional throwable, serves as both title
     * and expanded text. This notification is not ongoing, and it is posted under the fixed tag
     * and id, so each new failure replaces the previous one.
     */
    fun showFailureNotification(
        notificationData: NotificationUploadData,
        failure: UploadWorkerFailure,
        throwable: Throwable?
    ) {
        val message = failureLocalizer.getFailureMessage(failure, throwable)
        val notificationBuilder = NotificationCompat.Builder(context, NotificationChannelHelper.channelId(context))
        // Non-recoverable failures get the message only, with no buttons.
        if (failure.isRecoverable) {
            notificationBuilder.addAction(buildRetryAction(context, notificationData))
            notificationBuilder.addAction(buildCancelAction(context))
        }
        val notification: Notification = notificationBuilder.setStyle(
            NotificationCompat.BigTextStyle().bigText(message)
        ).setContentTitle(message)
            .setSmallIcon(DrawableResources.video_recorder__ic_notification)
            .build()
        context.notificationManager.notify(
            "upload_work",
            23784,
            notification
        )
    }
}
