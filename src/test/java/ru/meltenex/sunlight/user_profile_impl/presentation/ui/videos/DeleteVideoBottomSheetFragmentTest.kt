/*
 * Shows the delete-video sheet on a host fragment's child fragment manager and checks both
 * buttons. Delete hands the video id to the host's DeleteVideoListener and closes the sheet, while
 * cancel only closes it.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import android.app.Application
import android.os.Looper
import android.widget.Button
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
import ru.meltenex.sunlight.user_profile_impl.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteVideoBottomSheetFragmentTest {

    /**
     * A host that records each id it is asked to delete.
     */
    class VideosFragment : Fragment(), DeleteVideoListener {
        val requested = mutableListOf<String>()
        override fun requestDelete(videoId: String) {
            requested += videoId
        }
    }

    private val host = VideosFragment()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each call builds a fresh activity, adds the host and shows the sheet for "video-7", idling
     * so it appears. It then taps the given button and idles again so the dismissal finishes.
     */
    private fun tapInSheet(buttonId: Int) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(host, "videos").commitNow()
        DeleteVideoBottomSheetFragment.show("video-7", host.childFragmentManager)
        idle()
        val sheet = host.childFragmentManager.findFragmentByTag(TAG) as DialogFragment
        sheet.requireView().findViewById<Button>(buttonId).performClick()
        idle()
    }

    @Test
    fun confirmingHandsTheVideoIdToTheHostAndCloses() {
        tapInSheet(R.id.deleteButton)

        assertEquals(listOf("video-7"), host.requested)
        // No longer found by its tag once dismissed.
        assertNull(host.childFragmentManager.findFragmentByTag(TAG))
    }

    @Test
    fun cancellingClosesWithoutARequest() {
        tapInSheet(R.id.cancelButton)

        // Cancel leaves the host's list empty.
        assertEquals(emptyList<String>(), host.requested)
        assertNull(host.childFragmentManager.findFragmentByTag(TAG))
    }

    private companion object {
        /**
         * The tag the sheet is found under; it must match the one show() uses.
         */
        const val TAG = "DeleteVideoBottomSheetFragment"
    }
}
