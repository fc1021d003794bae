package recordtab

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.shared.video_recorder.view.record_button.api.VideoRecordButton
import ru.meltenex.shared.video_recorder.view.record_button.api.VideoRecordButtonState
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordActivity
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordPlayerFragment
import start.Clip
import java.io.File
import java.time.Duration

/**
 * The Record tab's "Record a video": the recorder asks the system for the gallery, and its panel's "Allow" buttons
 * for the camera and the microphone; once the user allows them the panel goes and the camera view starts CameraX
 * (with the default configuration that camera-camera2's manifest entry names). The camera stand-in "films" the clip
 * that its setting names: record, stop and "Done" hand the recorded clip to the player.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["recordtab.recorder"], shadows = [Clip::class])
class RecordTabRecorderTest : AppFixture() {

    /** The system's permission dialog that [activity] opened, answered "Allow" as a user would. */
    private fun allow(activity: Activity, permission: String) {
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.action)
        val names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        assertEquals(permission, names.first())
        shadowOf(app).grantPermissions(*names)
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
        idle()
    }

    @Test
    fun theAllowedCameraRecordsAClipThatGoesOnToThePlayer() {
        val filmed = File("steps/files/frames.mp4")
        System.setProperty(VideoCapture.CLIP, filmed.absolutePath)
        val main = chooseInRecordSheet("+70000000062", R.id.text_view_option_create_video)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(AlviNexRecordActivity::class.java.name, started.component!!.className)
        val record = Robolectric.buildActivity(AlviNexRecordActivity::class.java, started).setup().get()
        val panel = record.findViewById<View>(R.id.permissions_alert_view)
        waitFor { shadowOf(record).peekNextStartedActivityForResult() != null }
        allow(record, Manifest.permission.READ_MEDIA_VIDEO)
        assertEquals(View.VISIBLE, panel.visibility)

        record.findViewById<View>(R.id.camera_permission_button).performClick()
        idle()
        allow(record, Manifest.permission.CAMERA)
        record.findViewById<View>(R.id.record_audio_permission_button).performClick()
        idle()
        allow(record, Manifest.permission.RECORD_AUDIO)

        waitFor { panel.visibility != View.VISIBLE }
        assertEquals(View.GONE, panel.visibility)
        assertNotNull(ProcessCameraProvider.getInstance(app).get())

        val button = record.findViewById<VideoRecordButton>(R.id.button_record_video)
        waitFor { button.isEnabled }
        button.performClick()
        waitFor { button.state == VideoRecordButtonState.RECORDING }
        // the engine takes a stop 1.5 s after the recording began
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        button.performClick()
        val done = record.findViewById<View>(R.id.button_done)
        waitFor { done.visibility == View.VISIBLE }
        System.clearProperty(VideoCapture.CLIP)
        val clips = File(app.filesDir, "video_recorder/clips").listFiles()!!
        assertTrue(clips.any { it.readBytes().contentEquals(filmed.readBytes()) })
        done.performClick()
        waitFor { record.supportFragmentManager.fragments.lastOrNull() is AlviNexRecordPlayerFragment }
        assertTrue(record.supportFragmentManager.fragments.last() is AlviNexRecordPlayerFragment)
    }
}
