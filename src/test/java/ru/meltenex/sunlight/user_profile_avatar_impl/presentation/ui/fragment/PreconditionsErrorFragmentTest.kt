/*
 * Shows PreconditionsErrorFragment in a plain FragmentActivity over a placeholder fragment. It
 * checks that the title and each precondition message come from the arguments, and that OK pops
 * the screen off the back stack. The fragment is created by class name through the fragment
 * factory, and its arguments are set before the transaction commits so they are present when its
 * view is built.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import avatar.upload.PreconditionData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreconditionsErrorFragmentTest {

    @Test
    fun showsTheTitleAndEachPreconditionAndOkGoesBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The placeholder is added first so the screen replaces it and popping the back stack
        // returns to it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, androidx.fragment.app.Fragment(), "below").commitNow()
        // The screen is internal to its module, so it is made as the fragment manager makes it.
        val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(
            activity.classLoader,
            "ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment.PreconditionsErrorFragment",
        )
        // One failed and one passed precondition; both messages are expected in the list, in this
        // order.
        fragment.arguments = bundleOf(
            "SCREEN_TITLE" to "Video does not fit",
            "PRECONDITIONS_DATA" to arrayListOf(PreconditionData(failure = true, message = "Too short"), PreconditionData(failure = false, message = "Face seen")),
        )
        // commit is asynchronous; idling the main looper runs the transaction before requireView.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView()
        assertEquals("Video does not fit", view.findViewById<TextView>(R.id.title).text.toString())
        val list = view.findViewById<RecyclerView>(R.id.recycler)
        // The RecyclerView creates its child rows only during layout; 1000 by 1000 leaves room for
        // both rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val messages = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.message).text.toString() }
        assertEquals(listOf("Too short", "Face seen"), messages)

        view.findViewById<android.view.View>(R.id.okButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Zero entries means OK popped the one entry added with the screen.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }
}
