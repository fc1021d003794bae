/*
 * Checks the recorder view model's record tap against camera readiness. Each test gives
 * WorkManager a synchronous executor, so any work the component queues runs inline. The view model
 * is built through the real DI component and injected holder, with recording disabled. The test
 * taps before and after the camera listener reports the camera as released. The Robolectric main
 * looper is idled after each tap so that posted effects reach the observer.
 */
package ru.meltenex.shared.video_recorder.ui.recorder

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import app.resources16.ContextResourceProvider
import dispatchers.DispatchersProvider
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import videorecorder.VideoRecorderComponent
import videorecorder.VideoRecorderDependencies
import host.unconfined

/**
 * The recorder's view model as its component builds it: a tap on the record button starts a recording
 * only once the camera reports that it is ready, for the whole recording length that is left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoRecorderViewModelTest {

    /**
     * Robolectric's application, used for WorkManager and as the component's context.
     */
    private val app: Context = RuntimeEnvironment.getApplication()

    // The WorkManager instance is process-wide: later tests set up their own.
    @After
    fun dropWorkManager() = WorkManagerImpl.setDelegate(null)

    private fun viewModel(): VideoRecorderViewModel {
        // Clears an instance that another test left as the delegate before this test initializes
        // its own.
        WorkManagerImpl.setDelegate(null)
        // With SynchronousExecutor, work the view model enqueues runs on the calling thread and
        // finishes before the next line.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val holder = AbstractVideoRecorderFragment.ViewModelFactoryHolder()
        VideoRecorderComponent.builder().create(object : VideoRecorderDependencies {
            override val dispatchersProvider: DispatchersProvider = unconfined()
            // Recording disabled; the start effect still comes from the view model's record tap.
            override val isRecordingEnabled = false
            override val context = app
            override val recorderAnalytics = ContextResourceProvider(app)
        }).injectRecorder(holder)
        return holder.recorderViewModelFactory.create()
    }

    @Test
    fun recordingStartsOnlyOnceTheCameraIsReady() {
        val viewModel = viewModel()
        val effects = mutableListOf<RecorderEffect>()
        viewModel.effectLive.observeForever { effects += it }

        viewModel.onRecordClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Before any camera signal, a tap gives no StartRecording, even after all posted tasks
        // have run.
        assertTrue(effects.none { it is RecorderEffect.RecordingEffect.StartRecording })

        // A camera release through the listener is what makes cameraReadyLive true.
        VideoRecorderCameraListener(viewModel).onCameraReleased()
        assertEquals(true, viewModel.cameraReadyLive.value)
        viewModel.onRecordClick()
        shadowOf(Looper.getMainLooper()).idle()

        // single() also checks that the two taps started exactly one recording.
        val start = effects.filterIsInstance<RecorderEffect.RecordingEffect.StartRecording>().single()
        // Nothing has been recorded yet, so the whole length, 15_000, is asked for.
        assertEquals(15_000, start.duration)
        // Starting the recording uses up the readiness, so cameraReadyLive is false again.
        assertEquals(false, viewModel.cameraReadyLive.value)
    }
}
