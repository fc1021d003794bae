/*
 * Writes upload results through UploadAttemptTracker and reads them back through
 * VideoUploadPreferences and DeleteVideoUploadingResultByClipIdInteractor. All three share the
 * same preferences file, so the readers see what the tracker wrote.
 */
package ru.meltenex.shared.video_recorder.domain.interactor

import android.app.Application
import android.content.Context
import androidx.work.workDataOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.shared.video_recorder.worker.WorkState
import upload.VideoUploadPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadAttemptTrackerTest {

    /**
     * Opened by name, so the tracker and both readers work on one store.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("video_recorder", Context.MODE_PRIVATE)
    /**
     * The tracker reads the clip id "clip7" from this input data.
     */
    private val tracker = UploadAttemptTracker(workDataOf("key:upload_clip_id" to "clip7"), VideoUploadPreferences(prefs))
    private val results = DeleteVideoUploadingResultByClipIdInteractor(prefs)

    @Test
    fun aFailedAttemptIsReadBackOnceAsTheAttemptNumberOfTheRetry() {
        tracker.trackAttempt(WorkState.Failure, 2)

        // Reading the failure code consumes it: first it gives 2, then 0, which means no failure
        // is stored.
        assertEquals(2, results.findFailureCode("clip7"))
        assertEquals(0, results.findFailureCode("clip7"))
    }

    @Test
    fun aSuccessfulUploadStoresTheBareClipIdAndNoFailure() {
        tracker.trackAttempt(WorkState.Success, 3)

        // The success set holds just "clip7", with no attempt number attached.
        assertEquals(setOf("clip7"), VideoUploadPreferences(prefs).successUploadedVideos)
        assertEquals(0, results.findFailureCode("clip7"))
    }
}
