package userprofile

import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A tap on one's clip in the profile's video row (not the first one) opens the own feed on that clip, not on the first;
 * the feed goes on in the row's order (newest first): after the tapped clip, the older one.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.ownnext"])
class OwnClipNextCardTest : OwnClipFixture() {
    @Test
    fun theCardAfterTheTappedClipIsTheNextTile() {
        val main = openOwnProfile("+70000000070")
        // the row lists them newest first: 8, 7, then 6; the middle one tapped (scrolled into sight)
        waitFor { shown(main, "Record a video") != null && main.tile("8") != null }
        assertEquals(listOf("8", "7", "6"), main.tiles())
        main.row()!!.scrollToPosition(2)
        waitFor { main.tile("7") != null }
        main.tile("7")!!.performClick()
        waitFor { main.top() != null }
        idle()
        assertEquals("clip 7", main.top())

        // a finger's swipe to the left across the top card skips it
        val card = main.stack()!!.let { it.getChildAt(it.childCount - 1) }
        val at = IntArray(2).also { card.getLocationInWindow(it) }
        val x = (at[0] + card.width / 2).toFloat()
        val y = (at[1] + card.height / 2).toFloat()
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x - 60, MotionEvent.ACTION_MOVE to x - 2000,
            MotionEvent.ACTION_UP to x - 2000).forEach { (action, px) ->
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, px, y, 0))
        }
        waitFor { main.top() != null && main.top() != "clip 7" }
        assertEquals("clip 6", main.top())
    }
}
