/*
 * Exposes system and WorkManager handles plus the tag string that recorder upload work is labelled
 * with.
 */
package app.recorder.di

import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkManager
import app.ext.notificationManager

object WorkModule {
    fun provideNotificationManager(context: Context): NotificationManager = context.notificationManager()

    fun provideWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)

    /**
     * A fixed string, so work enqueued with this tag can later be looked up or cancelled by the
     * same tag.
     */
    fun getUploadWorkerTag(): String = "VideoRecorderUploadWorker"
}
