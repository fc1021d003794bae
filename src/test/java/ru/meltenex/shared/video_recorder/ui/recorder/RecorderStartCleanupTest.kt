/*
 * Checks that opening the recorder during a running upload keeps that upload's files and asks the
 * user before cleaning. The test gives WorkManager a real background executor. It queues two
 * upload works under one unique name: the first finishes and the second waits until it is
 * cancelled. It writes a clip file under the second upload's id, then builds the recorder's view
 * model through its DI component and records every effect it emits. The recorder must be built
 * only after both works reach their states, or it would see a different queue.
 */
package ru.meltenex.shared.video_recorder.ui.recorder

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.resources16.ContextResourceProvider
import dispatchers.DispatchersProvider
import host.unconfined
import host.waitFor
import java.util.UUID
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import providers.ClipFileStorageFactory
import ru.meltenex.shared.video_recorder.util.VideoRecorderHelperFactory
import videorecorder.VideoRecorderComponent
import videorecorder.VideoRecorderDependencies

/**
 * The recorder opened to clean all user files while a published clip's upload runs, queued after an upload that
 * finished (WorkManager keeps a finished work in the queue a day): the running upload's files stay, and the recorder
 * asks first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecorderStartCleanupTest {
    /**
     * Robolectric's application, shared by the WorkManager setup and the recorder component.
     */
    private val app: Context = RuntimeEnvironment.getApplication()

    @After
    fun dropWorkManager() {
        // Blocking on the cancel's result lets the never-ending Uploading worker stop before the
        // instance is dropped.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        // Cleared so that the next test's WorkManager.getInstance does not return this test's
        // instance.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theRecordersStartKeepsTheFilesOfTheRunningUpload() {
        // The default process name is set to the current process so that WorkManager schedules and
        // runs work here.
        val configuration = Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build()
        // The task executor runs on real threads, not synchronously, so a worker can stay RUNNING
        // while the test goes on; waitFor polls for that reason.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        val workManager = WorkManager.getInstance(app)
        // Queued as the upload scheduler queues them; the ids keep the queue's answer in the order of queueing.
        fun upload(worker: Class<out CoroutineWorker>, id: Int): UUID = UUID(0, id.toLong()).also {
            // The same unique name with APPEND_OR_REPLACE chains the second work after the
            // succeeded first one, so the first remains in the unique queue.
            workManager.enqueueUniqueWork("VideoRecorderUploadWorker", ExistingWorkPolicy.APPEND_OR_REPLACE,
                OneTimeWorkRequest.Builder(worker).setId(it).build())
        }
        fun state(id: UUID) = workManager.getWorkInfoById(id).get().state
        val finished = upload(Uploaded::class.java, 1)
        // The first work must have succeeded before the second is queued; that is the case under
        // test.
        waitFor { state(finished) == WorkInfo.State.SUCCEEDED }
        val running = upload(Uploading::class.java, 2)
        // Waiting for RUNNING means the recorder sees an upload in progress, not one that is only
        // enqueued.
        waitFor { state(running) == WorkInfo.State.RUNNING }
        // The running upload's clip, where the scheduler moved it.
        val clip = ClipFileStorageFactory.provideInstance(app, VideoRecorderHelperFactory.newInstance())
            .createUserFile("clip.mp4", "2").apply { writeBytes(ByteArray(100)) }

        // Effects are kept in emission order, so first() is the earliest effect.
        val effects = mutableListOf<RecorderEffect>()
        val holder = AbstractVideoRecorderFragment.ViewModelFactoryHolder()
        VideoRecorderComponent.builder().create(object : VideoRecorderDependencies {
            override val dispatchersProvider: DispatchersProvider = unconfined()
            // Recording is enabled here, so the recorder takes its startup path.
            override val isRecordingEnabled = true
            override val context = app
            override val recorderAnalytics = ContextResourceProvider(app)
        }).injectRecorder(holder)
        // Observing forever needs no lifecycle owner; the view model is created here, and its
        // start emits the effects.
        holder.recorderViewModelFactory.create().effectLive.observeForever { effects += it }
        // Polls until the start has produced at least one effect.
        waitFor { effects.isNotEmpty() }

        assertTrue(clip.exists())
        assertEquals(RecorderEffect.ViewEffect.ShowCleanupDialog, effects.first())
    }

    /**
     * A finished upload: it succeeds at once.
     */
    class Uploaded(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result = Result.success()
    }

    /** An upload that goes on until it is stopped. */
    class Uploading(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result = awaitCancellation()
    }
}
