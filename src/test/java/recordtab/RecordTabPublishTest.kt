package recordtab

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import backend.AppFixture
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments.DatingPublishVideoFragment
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordActivity
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordPlayerFragment
import start.Clip

/**
 * The Record tab's "Upload from the gallery" with a clip that fits (the steps' MP4 header, 10 s, 720x1280, read by
 * the host's decoder): the recorder's check passes and the player's "Continue" opens the publish page, whose
 * "Publish" creates the review and uploads the clip to the server.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["recordtab.publish"], shadows = [Clip::class])
class RecordTabPublishTest : AppFixture() {

    @Test
    fun aFittingVideoFromTheGalleryIsPublishedAndUploaded() {
        val main = chooseInRecordSheet("+70000000062", R.id.text_view_option_upload_video)
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        val clip = File("steps/files/portrait.mp4").copyTo(File(app.cacheDir, "portrait.mp4"))
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(clip)))
        idle()

        val record = Robolectric.buildActivity(AlviNexRecordActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { record.supportFragmentManager.fragments.lastOrNull() is AlviNexRecordPlayerFragment }
        record.findViewById<View>(R.id.button_continue).performClick()
        waitFor { record.supportFragmentManager.fragments.lastOrNull() is DatingPublishVideoFragment }
        record.findViewById<EditText>(R.id.editTextComment).setText("My walk")
        record.findViewById<View>(R.id.publishButton).performClick()
        waitFor { backend.store.reviews.values.lastOrNull()?.get("state")?.asString == "loaded" && record.supportFragmentManager.fragments.lastOrNull() is AlviNexRecordPlayerFragment }

        val (clipId, review) = backend.store.reviews.entries.last()
        assertEquals("My walk", review.get("text").asString)
        assertEquals("loaded", review.get("state").asString)
        assertArrayEquals(clip.readBytes(), backend.store.videos.getValue(clipId))
        assertTrue(record.supportFragmentManager.fragments.last() is AlviNexRecordPlayerFragment)
    }
}
