package recordtab

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordPlayerFragment
import start.Clip
import start.Frames
import start.Muxer
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator
import ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments.DatingPublishVideoFragment
import java.io.ByteArrayOutputStream
import java.nio.channels.Channels
import java.io.File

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
class RecordTabRecorderTest : RecorderFixture() {

    @Test
    fun theAllowedCameraRecordsAClipThatIsPublishedTranscodedAndUploaded() {
        val record = recordAClip("+70000000062")
        val done = record.findViewById<View>(R.id.button_done)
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
