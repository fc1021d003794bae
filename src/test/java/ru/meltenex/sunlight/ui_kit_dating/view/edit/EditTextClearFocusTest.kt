/*
 * Drives onKeyPreIme directly with a back key down and then up, and counts calls to
 * backButtonPressedAction to show that only the up event fires it.
 */
package ru.meltenex.sunlight.ui_kit_dating.view.edit

import android.app.Application
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The search field reports the back key once a press, when the key goes up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditTextClearFocusTest {
    @Test
    fun backPressIsReportedOnceOnKeyUp() {
        val field = EditTextClearFocus(RuntimeEnvironment.getApplication())
        var backs = 0
        // The counter is captured by the lambda, so every call to the action is visible to the
        // test.
        field.backButtonPressedAction = { backs++ }

        // The down event alone leaves the counter at zero.
        field.onKeyPreIme(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(0, backs)
        field.onKeyPreIme(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(1, backs)
    }
}
