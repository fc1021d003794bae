/*
 * Shows the more-actions sheet on its own in a bare activity with two actions and taps the second.
 * It then checks that the tapped action comes back as a fragment result and that the sheet is
 * gone.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile_more_dialog

import android.app.Application
import android.os.Looper
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.user_profile_impl.R
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserProfileAction

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileMoreDialogFragmentTest {

    @Test
    fun showsTheActionsAndHandsTheTappedOneBackAsResult() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Any?>()
        // Registered before the sheet is shown, so the result sent on tap is caught; the action is
        // read back from the serializable extra.
        activity.supportFragmentManager.setFragmentResultListener("USER_DIALOG_RESULT", activity) { _, bundle ->
            results += bundle.getSerializable("USER_DIALOG_RESULT_DATA")
        }
        // The screen is internal to its module, so it is made as the fragment manager makes it.
        val sheet = activity.supportFragmentManager.fragmentFactory.instantiate(
            activity.classLoader,
            "ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile_more_dialog.UserProfileMoreDialogFragment",
        ) as DialogFragment
        // The list keeps the order of this argument: report first, block second.
        sheet.arguments = bundleOf("USER_DIALOG_ACTIONS_ARG" to arrayListOf(UserProfileAction.REPORT_USER, UserProfileAction.BLOCK_USER))
        sheet.show(activity.supportFragmentManager, "more")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("more")!!
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The list is measured and laid out by hand so it creates its child views without a real
        // window.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // Each row is a Button whose text is the action's title string, in list order.
        val titles = (0 until list.childCount).map { (list.getChildAt(it) as Button).text.toString() }
        assertEquals(listOf(activity.getString(R.string.user_profile__report_user), activity.getString(R.string.user_profile__block_user)), titles)

        // Index 1 is BLOCK_USER.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(UserProfileAction.BLOCK_USER), results)
        // The tap also dismisses the sheet, so its tag no longer resolves.
        assertNull(activity.supportFragmentManager.findFragmentByTag("more"))
    }
}
