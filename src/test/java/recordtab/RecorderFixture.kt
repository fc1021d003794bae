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
import host.allowAsAPhone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import resources.R
import ru.meltenex.shared.video_recorder.view.record_button.api.VideoRecordButton
import ru.meltenex.shared.video_recorder.view.record_button.api.VideoRecordButtonState
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordActivity
import java.io.File
import java.time.Duration

/** The Record tab's recorder, allowed all it asks, with a clip recorded from the camera stand-in. */
abstract class RecorderFixture : AppFixture() {

    /** The clip that the camera stand-in "films". */
    protected val filmed = File("steps/files/frames.mp4")

    /** The system's permission dialog that [activity] opened, answered "Allow" as a user would on a phone. */
    private fun allow(activity: Activity, permission: String) {
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.action)
        val names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        assertEquals(permission, names.first())
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, allowAsAPhone(app, names)))
        idle()
    }

    /** [phone] opens the recorder from the Record sheet ("Record a video"), allows it all and records [filmed]; "Done" shows. */
    protected fun recordAClip(phone: String): AlviNexRecordActivity {
        System.setProperty(VideoCapture.CLIP, filmed.absolutePath)
        val main = chooseInRecordSheet(phone, R.id.text_view_option_create_video)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(AlviNexRecordActivity::class.java.name, started.component!!.className)
        val record = Robolectric.buildActivity(AlviNexRecordActivity::class.java, started).setup().get()
        val panel = record.findViewById<View>(R.id.permissions_alert_view)
        // Robolectric logs every start (the main screen's start of the recorder too): wait for the request itself
        waitFor { shadowOf(record).peekNextStartedActivityForResult()?.intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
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
        // RECORDING is not seen: Robolectric's Choreographer advances the clock at each frame, so one looper step plays the
        // timeline's progress animation (the length left) through, and by then the engine's stop after that length
        // (in real time) has ended the recording
        waitFor { button.state == VideoRecordButtonState.IDLE }
        // the engine takes a stop 1.5 s after the recording began
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        button.performClick()
        val done = record.findViewById<View>(R.id.button_done)
        waitFor { done.visibility == View.VISIBLE }
        System.clearProperty(VideoCapture.CLIP)
        return record
    }
}
