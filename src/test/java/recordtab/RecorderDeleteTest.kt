package recordtab

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import resources.R
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordPlayerFragment
import start.Clip
import java.io.File

/** The recorder's delete confirmed with a clip recorded: the last clip goes, the recorder stays. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["recordtab.delete"], shadows = [Clip::class, Clip.Extractor::class])
class RecorderDeleteTest : RecorderFixture() {

    @Test
    fun aConfirmedDeleteDropsTheLastClipAndOpensNoPlayer() {
        val record = recordAClip("+70000000075")
        val clips = File(app.filesDir, "video_recorder/clips")
        // a slow run records two clips (see RecorderFixture): one goes
        val recorded = clips.listFiles()!!.size
        record.findViewById<View>(R.id.view_show_dialog_delete_clip).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { clips.listFiles()!!.size < recorded }
        assertFalse("the player opened", record.supportFragmentManager.fragments.any { it is AlviNexRecordPlayerFragment })
        assertEquals(recorded - 1, clips.listFiles()!!.size)
    }
}
