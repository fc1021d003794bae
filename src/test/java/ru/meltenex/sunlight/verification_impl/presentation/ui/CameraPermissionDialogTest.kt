/*
 * Calls showCameraPermissionDialog on a Robolectric FragmentActivity and inspects the AlertDialog
 * it shows. It checks the message and positive-button text for a permanent denial and for a first
 * denial, and counts how often the positive callback runs. Both helpers idle the main looper after
 * acting, so posted dialog work finishes before anything is asserted.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.meltenex.sunlight.verification_impl.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraPermissionDialogTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Counts runs of the positive callback; JUnit makes a fresh instance per test, so each test
     * starts at zero.
     */
    private var positiveClicks = 0

    private fun show(permanentlyDenied: Boolean): AlertDialog {
        showCameraPermissionDialog(activity, permanentlyDenied) { positiveClicks++ }
        // Runs work posted to the main looper so the dialog is actually shown before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.click(which: Int) {
        getButton(which).performClick()
        // Idling after the click lets the dismissal and callback posted by the button finish.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPermanentDenialExplainsAndOffersTheSettings() {
        val dialog = show(permanentlyDenied = true)

        assertEquals(activity.getString(R.string.verification__camera_alert_text),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(activity.getString(R.string.verification__settings),
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())

        dialog.click(DialogInterface.BUTTON_POSITIVE)
        assertEquals(1, positiveClicks)
    }

    @Test
    fun aFirstDenialAsksToAllowAndCancelClosesWithoutGranting() {
        val dialog = show(permanentlyDenied = false)

        // For a first denial, the message is expected to be the alert title string rather than the
        // alert text string.
        assertEquals(activity.getString(R.string.verification__camera_alert_title),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(activity.getString(R.string.verification__give),
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())

        // The negative button must close the dialog without running the positive callback, so the
        // counter stays at zero.
        dialog.click(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(0, positiveClicks)
        assertFalse(dialog.isShowing)
    }
}
