/*
 * Installs a WorkManager whose executor never runs a worker, then posts an upload-failure
 * notification through UploadNotifier and fires its "Retry" action. It waits for work tagged with
 * the clip id "7" to show up in the queue and expects exactly one entry, still ENQUEUED. After
 * each test all work is cancelled and the delegate cleared, in that order, so no queued work
 * carries over.
 */
package ru.meltenex.shared.video_recorder.broadcast

import android.app.Application
import android.app.NotificationManager
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.video.upload.NotificationUploadData
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import recorder.RecorderData
import ru.meltenex.shared.video_recorder.data.model.upload.VideoUploadData
import ru.meltenex.shared.video_recorder.worker.UploadFailureMessageProvider
import ru.meltenex.shared.video_recorder.worker.UploadWorkerFailure
import ru.meltenex.shared.video_recorder.worker.delegate.UploadNotifier

/**
 * A failed upload's notification, as the upload worker posts it: its "Retry" reaches the manifest's receiver, which
 * queues the clip's upload again in WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadWorkFailureActionBroadcastReceiverTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        // Blocks until the cancellation has finished, before the instance is dropped.
        WorkManager.getInstance(context).cancelAllWork().result.get()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theFailureNotificationsRetryQueuesTheUploadAgain() {
        // A WorkManager of this test's own whose workers never start: the queue shows what the retry asked for.
        val configuration = Configuration.Builder().setExecutor { }.build()
        // Internal tasks keep the configuration's task executor, so enqueueing still records work
        // in the queue.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        // Upload data with no files.
        val upload = VideoUploadData("http://127.0.0.1/upload/7/", emptyList())
        // The "7" in the notification data is the id that `queued()` later looks up as a tag.
        UploadNotifier(context, UploadFailureMessageProvider(context), RecorderData.PrepareUserFileRecorderData)
            .showFailureNotification(NotificationUploadData("7", upload, null, "http://127.0.0.1/loaded/7/"), UploadWorkerFailure.UPLOAD, IOException("offline"))
        // Looked up by the notifier's tag and id. If nothing was posted, this is null and the next
        // line fails.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification("upload_work", 23784)

        // `single` requires exactly one action titled "Retry"; `send()` fires its PendingIntent.
        notification.actions.single { it.title == "Retry" }.actionIntent.send()
        // The receiver queues it from a coroutine.
        for (attempt in 1..1000) {
            ShadowLooper.idleMainLooper()
            if (queued().isNotEmpty()) break
            Thread.sleep(20)
        }

        // The work stays ENQUEUED because the executor never starts it.
        assertEquals(WorkInfo.State.ENQUEUED, queued().single().state)
    }

    /**
     * `get()` blocks until WorkManager answers.
     */
    private fun queued() = WorkManager.getInstance(context).getWorkInfosByTag("7").get()
}
