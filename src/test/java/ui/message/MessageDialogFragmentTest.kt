/*
 * Shows MessageDialogFragment in a Robolectric FragmentActivity and checks its text and its
 * closing on its own once the looper's virtual clock passes two seconds. A second test shows a
 * fragment built with the plain constructor instead of newInstance and expects an
 * IllegalStateException by the time the looper is idled.
 */
package ui.message

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.res.ViewIds
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageDialogFragmentTest {

    @Test
    fun showsTheMessageAndClosesItselfAfterTwoSeconds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = MessageDialogFragment.newInstance("Comment sent")
        dialog.show(activity.supportFragmentManager, "message")
        // Runs the pending show transaction, so the dialog's view exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val text = dialog.requireView().findViewById<TextView>(ViewIds.messageText)
        assertEquals("Comment sent", text.text.toString())
        assertTrue(dialog.isAdded)

        // Moves the main looper's clock 2100 ms ahead, just past the two seconds, which runs the
        // delayed close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertFalse(dialog.isAdded)
    }

    @Test(expected = IllegalStateException::class)
    fun aDialogWithoutItsMessageFailsToShow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Built without newInstance, the fragment has no message, and showing it is expected to
        // throw.
        MessageDialogFragment().show(activity.supportFragmentManager, "message")
        shadowOf(Looper.getMainLooper()).idle()
    }
}
