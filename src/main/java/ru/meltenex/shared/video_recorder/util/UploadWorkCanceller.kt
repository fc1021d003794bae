/*
 * Cancels only the notification posted under tag "upload_work" with a fixed id; no work itself is
 * stopped here.
 */
package ru.meltenex.shared.video_recorder.util

import android.content.Context
import notifications.notificationManager

object UploadWorkCanceller {
    fun cancelUpload(context: Context) {
        context
            .notificationManager
            .cancel(
                "upload_work",
                23784
            )
    }
}
