package recordtab

import android.app.Activity
import android.content.Intent
import android.net.Uri
import backend.AppFixture
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordActivity
import ru.meltenex.sunlight.dating_video_validation_errors_impl.presentation.TorneTroErrorsFragment

/**
 * The Record tab's "Upload from the gallery": the sheet opens the system's picker for a video, and the video that the
 * picker gives back opens the recorder on its check; a clip whose details can't be read (Robolectric reads none) fails
 * the checks, and the errors screen tells which, with the limits.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["recordtab.upload"])
class RecordTabUploadTest : AppFixture() {

    @Test
    fun aVideoFromTheGalleryIsCheckedAndItsErrorsShown() {
        val main = chooseInRecordSheet("+70000000061", R.id.text_view_option_upload_video)

        val picker = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        assertEquals("video/*", picker.type)
        val clip = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096)) }
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(clip)))
        idle()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(AlviNexRecordActivity::class.java.name, started.component!!.className)
        val record = Robolectric.buildActivity(AlviNexRecordActivity::class.java, started).setup().get()
        waitFor { record.supportFragmentManager.fragments.any { it is TorneTroErrorsFragment } }
        assertTrue(record.supportFragmentManager.fragments.last() is TorneTroErrorsFragment)
        val shown = texts(record.window.decorView)
        assertTrue("The video does not fit" in shown)
        // The limits that the check failed are shown with their values (the texts had no place for them).
        assertTrue(shown.toString(), "Duration up to 60 s" in shown && "Size up to 900 MB" in shown)
    }
}
