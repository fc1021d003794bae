/*
 * Shows the dating alert fragment over a bare activity and finds its texts among the Compose nodes
 * of the dialog's window. It then fires the confirm button's click action through its semantics
 * and checks the answer posted as a fragment result and that the fragment is gone.
 */
package auth.onboarding

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import app.dating3.DatingDialogButtons
import app.dating3.DatingDialogData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import host.composeNodes
import host.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.ui_compose_dating.components.dialog.models.DatingDialogType
import ui.dating.dialog.DatingDialogFragment

/** The dating alert that the notifications step shows: its buttons post the answer and close it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatingDialogFragmentTest {

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so it is in place when the activity's window
            // is set up.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun theConfirmButtonPostsTheConfirmedAnswerAndClosesTheAlert() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val answers = mutableListOf<String?>()
        // Registered before the dialog is shown. The request key and the bundle key are both
        // "DialogResult", and each result appends its value.
        activity.supportFragmentManager.setFragmentResultListener("DialogResult", activity) { _, result ->
            answers += result.getString("DialogResult")
        }
        val data = DatingDialogData(null, "Turn on notifications", "Not to miss a match",
            DatingDialogButtons(confirmText = "Settings", dismissText = "Later"))
        val dialog = DatingDialogFragment.newInstance(data, DatingDialogType.ALERT)
        dialog.show(activity.supportFragmentManager, "DatingDialogFragment")
        // Idling the main looper runs the show transaction and the first composition before the
        // nodes are read.
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = composeNodes(dialog.requireDialog().window!!.decorView)
        assertTrue(nodes.flatMap { texts(it) }.containsAll(listOf("Turn on notifications", "Not to miss a match", "Settings", "Later")))
        assertEquals(false, dialog.requireDialog().let { shadowOf(it).isCancelable })

        // The click node is matched by the Settings text on itself or on a direct child, and its
        // action is invoked directly rather than through a touch.
        nodes.first { it.config.contains(SemanticsActions.OnClick) && (texts(it) + it.children.flatMap { c -> texts(c) }).contains("Settings") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<String?>("DialogConfirmed"), answers)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("DatingDialogFragment"))
    }
}
