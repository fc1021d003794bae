package ru.meltenex.sunlight.dating_form_impl.presentation.ui.chips

import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.dating_form_impl.R

/**
 * Shows the cancel-changes sheet as a child of a host step fragment in a real activity and taps
 * its buttons. The tests check the host's close count and whether the sheet is still attached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DorsaToCancelChangesBottomSheetFragmentTest {

    /**
     * A host step fragment that counts how often the sheet asks it to close the screen.
     */
    class FormStepFragment : Fragment(), ChipFragmentCallbacks {
        var closed = 0
        override fun closeScreen() {
            closed++
        }
    }

    /**
     * One host for each test instance, so closed starts at 0.
     */
    private val host = FormStepFragment()

    private fun showSheet(): DialogFragment {
        // Builds an activity through its lifecycle so that fragments can be attached.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the host before its child manager is used.
        activity.supportFragmentManager.beginTransaction().add(host, "step").commitNow()
        // The sheet is internal to its module; it is made by name, as the fragment manager does.
        val manager = host.childFragmentManager
        (manager.fragmentFactory.instantiate(javaClass.classLoader!!, SHEET) as DialogFragment).show(manager, TAG)
        // Runs the show transaction so the sheet is attached and its view exists.
        idle()
        // Returns the instance the manager holds, found by the tag used to show it.
        return host.childFragmentManager.findFragmentByTag(TAG) as DialogFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Clicks a button in the sheet's view, then idles so the resulting dismissal runs.
     */
    private fun DialogFragment.tap(id: Int) {
        requireView().findViewById<Button>(id).performClick()
        idle()
    }

    @Test
    fun discardingClosesTheFormStepAndTheSheet() {
        val sheet = showSheet()
        // The title comes from the module's string resource, read through the host.
        assertEquals(host.getString(R.string.dating_form__cancel_changes_title),
            sheet.requireView().findViewById<TextView>(R.id.textViewTitle).text.toString())

        sheet.tap(R.id.buttonDelete)

        // Discarding calls the host's closeScreen once.
        assertEquals(1, host.closed)
        // The sheet is gone from the child manager after the tap.
        assertNull(host.childFragmentManager.findFragmentByTag(TAG))
    }

    @Test
    fun keepingTheChangesOnlyClosesTheSheet() {
        showSheet().tap(R.id.buttonCancel)

        // Keeping the changes never calls closeScreen.
        assertEquals(0, host.closed)
        assertNull(host.childFragmentManager.findFragmentByTag(TAG))
    }

    private companion object {
        /**
         * The tag is also the sheet's simple class name.
         */
        const val TAG = "DorsaToCancelChangesBottomSheetFragment"
        /**
         * The full class name is built from the tag and the package, for the fragment factory.
         */
        const val SHEET = "ru.meltenex.sunlight.dating_form_impl.presentation.ui.chips.$TAG"
    }
}
