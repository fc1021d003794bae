package recordtab

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordActivity

/**
 * The Record tab's "Record a video": the recorder asks the system for the gallery, and its panel's "Allow" buttons
 * for the camera and the microphone; once the user allows them the panel goes and the camera view starts CameraX
 * (with the default configuration that camera-camera2's manifest entry names; this machine has no camera).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["recordtab.recorder"])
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
    fun theAllowedCameraAndMicrophoneOpenTheCameraView() {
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
    }
}
