package playtab

import com.google.android.exoplayer2.ui.PlayerControlView
import host.findView
import host.fingerTap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A finger's tap on the Play feed's top card pauses its clip (the card's own tap, not the player's controls); a second plays it. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["playtab.tap"])
class PlayCardTapTest : PlayFeedPlayersFixture() {

    @Test
    fun aTapOnTheTopCardPausesItsClipAndASecondTapPlaysIt() {
        openFeed("+70000000094")
        val top = player("Coffee and films")!!
        assertTrue(top.playWhenReady)
        val card = card("Coffee and films")!!
        fingerTap(card)
        waitFor { !top.playWhenReady }
        assertEquals("playing after a tap", false, top.playWhenReady)
        assertEquals("the player's own controls", null, findView(card) { it is PlayerControlView && it.isShown })
        fingerTap(card)
        waitFor { top.playWhenReady }
        assertTrue("playing after a second tap", top.playWhenReady)
    }
}
