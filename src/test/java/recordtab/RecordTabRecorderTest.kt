package recordtab

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import backend.AppFixture
import host.allowAsAPhone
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
import start.Frames
import start.Muxer
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator
import ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments.DatingPublishVideoFragment
import java.io.ByteArrayOutputStream
import java.nio.channels.Channels
import java.io.File
import java.time.Duration

/**
 * The Record tab's "Record a video": the recorder asks the system for the gallery, and its panel's "Allow" buttons
 * for the camera and the microphone; once the user allows them the panel goes and the camera view starts CameraX
 * (with the default configuration that camera-camera2's manifest entry names). The camera stand-in "films" the clip
 * that its setting names: record, stop and "Done" hand the recorded clip to the player; "Continue" and "Publish" have
 * the upload worker transcode it on the host's codecs and GL (`start.Frames`) and upload it.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(
    instrumentedPackages = ["recordtab.recorder"],
    shadows = [Clip::class, Clip.Extractor::class, Muxer::class, Frames.Texture::class, Frames.Codec::class, Frames.Egl::class, Frames.EglExt::class],
)
class RecordTabRecorderTest : AppFixture() {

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

    @Test
    fun theAllowedCameraRecordsAClipThatIsPublishedTranscodedAndUploaded() {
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
        val clips = File(app.filesDir, "video_recorder/clips").listFiles()!!
        assertTrue(clips.any { it.readBytes().contentEquals(filmed.readBytes()) })
        done.performClick()
        waitFor { record.supportFragmentManager.fragments.lastOrNull() is AlviNexRecordPlayerFragment }
        assertTrue(record.supportFragmentManager.fragments.last() is AlviNexRecordPlayerFragment)

        // Published, the clip is transcoded (decoder, GL, encoder: the host's pass-through), merged and uploaded.
        record.findViewById<View>(R.id.button_continue).performClick()
        waitFor { record.supportFragmentManager.fragments.lastOrNull() is DatingPublishVideoFragment }
        record.findViewById<EditText>(R.id.editTextComment).setText("Filmed by the sea")
        record.findViewById<View>(R.id.publishButton).performClick()
        waitFor { backend.store.reviews.values.lastOrNull()?.get("state")?.asString == "loaded" }
        val uploaded = File(app.cacheDir, "uploaded.mp4").apply { writeBytes(backend.store.videos.getValue(backend.store.reviews.keys.last())) }
        val track = MovieCreator.build(uploaded.path).tracks.single()
        val samples = ByteArrayOutputStream().also { out -> track.samples.forEach { it.writeTo(Channels.newChannel(out)) } }
        // each recorded clip's ten samples (frames.mp4's mdat, its last 80 bytes) in turn, each lasting 1 s (the engine
        // stops a recording that outlasts the length left in real time, so a slow run records twice)
        val ten = filmed.readBytes().takeLast(80)
        assertTrue(samples.size() > 0 && samples.toByteArray().toList().chunked(80).all { it == ten })
        assertTrue(track.sampleDurations.all { it == track.trackMetaData.timescale })
    }
}
