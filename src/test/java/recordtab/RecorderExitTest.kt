package recordtab

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import resources.R
import start.Clip
import java.io.File

/** The exit that the recorder asks (its camera button) confirmed with a clip recorded: the clip is deleted and shown no more. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["recordtab.exit"], shadows = [Clip::class, Clip.Extractor::class])
class RecorderExitTest : RecorderFixture() {

    @Test
    fun anExitConfirmedDeletesTheClipAndTheRecorderShowsItNoMore() {
        val record = recordAClip("+70000000063")
        record.findViewById<View>(R.id.button_change_camera).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val clips = File(app.filesDir, "video_recorder/clips")
        waitFor { clips.listFiles().isNullOrEmpty() }
        assertTrue("the clip's file is kept", clips.listFiles().isNullOrEmpty())
        val done = record.findViewById<View>(R.id.button_done)
        waitFor { !done.isShown }
        assertFalse("Done shows the deleted clip", done.isShown)
    }
}
