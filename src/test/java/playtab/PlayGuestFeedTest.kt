package playtab

import com.google.android.exoplayer2.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A guest's Play feed in the running app (no sign-in: "Skip" on the phone screen): its tab needs no login, so the
 * feed shows the others' clips and the top card plays with sound.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox (a second start in one fails: "SuperappKit was
// already initialized!"), so the guest's feed is not a second test of PlayCardPlaybackTest.
@Config(instrumentedPackages = ["playtab.guest"])
class PlayGuestFeedTest : PlayFeedPlayersFixture() {

    @Test
    fun aGuestSeesTheFeedAndItsTopCardPlays() {
        openFeed(null)
        assertFalse(session.isAuthorized())
        val top = player("Coffee and films")
        assertNotNull("the guest's feed shows no card", top)
        assertEquals(Player.STATE_READY, top!!.playbackState)
        assertTrue(top.playWhenReady)
        assertEquals(1f, top.volume)
    }
}
