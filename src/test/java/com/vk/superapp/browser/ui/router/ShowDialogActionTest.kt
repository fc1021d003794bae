/*
 * Builds a ShowDialogAction for a dialog with only a positive action and invokes it through
 * BrowserSuperrappUiRouter. The test then presses the alert's positive button and checks that the
 * callback received exactly that action once.
 */
package com.vk.superapp.browser.ui.router

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.vk.superapp.bridges.dto.VkAlertData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** ShowDialogAction shows a host alert through the UI router: the pressed action comes back to the caller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShowDialogActionTest {

    @Test
    fun pressedActionIsAnswered() {
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        // pressed::add is the callback, so each action that it receives is appended here.
        val pressed = ArrayList<VkAlertData.Action?>()
        val leave = VkAlertData.Action("Leave", 2)
        ShowDialogAction(VkAlertData.Dialog("Leave?", "The game is lost", positive = leave), BrowserSuperrappUiRouter(), activity, pressed::add)
            .invoke()
        // Idling shows the alert; the shadow looper is kept so it can be idled again after the
        // click.
        val looper = shadowOf(Looper.getMainLooper()).apply { idle() }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Leave?", shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        looper.idle()
        // A list with the one Leave action means the callback ran once, with the pressed action.
        assertEquals(listOf(leave), pressed)
    }
}
