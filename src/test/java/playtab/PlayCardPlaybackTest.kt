package playtab

import app.res.ViewIds
import com.google.android.exoplayer2.Player
import host.findView
import host.shownColour
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Play feed's players in the running app (the main screen's pool): the top card plays with sound, and once it is
 * swiped off the card under it plays with sound from its start (and the rewind button, disabled till then, is enabled).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["playtab.playback"])
class PlayCardPlaybackTest : PlayFeedPlayersFixture() {

    @Test
    fun theCardUnderASwipedOffCardPlaysFromItsStart() {
        openFeed("+70000000093")
        val top = player("Coffee and films")!!
        val next = player("Hi, I like hiking")!!
        assertEquals(1f, top.volume)
        assertEquals(0f, next.volume)
        val before = next.currentPosition

        val rewind = findView(main.window.decorView) { it.id == ViewIds.image_view_rewind && it.isShown }!!
        assertFalse(rewind.isEnabled)
        val disabled = shownColour(rewind)

        val cards = stack()!!
        swipeRight(cards, cards.getChildAt(cards.childCount - 1))
        waitFor { stack()?.childCount == 1 }
        idle()
        // the swiped card can be brought back now, and the rewind button looks so
        waitFor { rewind.isEnabled }
        assertTrue(rewind.isEnabled)
        assertNotEquals("the rewind looks the same disabled and enabled", disabled, shownColour(rewind))
        // its seek to the start buffers a moment (longer on a loaded machine)
        waitFor { next.playbackState == Player.STATE_READY }
        assertEquals("the next card's player", Player.STATE_READY, next.playbackState)
        assertTrue(next.playWhenReady)
        assertEquals(1f, next.volume)
        assertTrue("it starts over: ${next.currentPosition} ms", next.currentPosition < before)
    }
}
