package playtab

import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.res.ViewIds
import backend.AppFixture
import backend.BackendServer.Raw
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import host.findView
import host.shownColour
import host.loadingWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.prefs.ProfilePreferences

/**
 * The Play feed's players in the running app (the main screen's pool): the top card plays with sound, and once it is
 * swiped off the card under it plays with sound from its start (and the rewind button, disabled till then, is enabled).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["playtab.playback"])
class PlayCardPlaybackTest : AppFixture() {

    @Test
    fun theCardUnderASwipedOffCardPlaysFromItsStart() {
        val me = signIn("+70000000093")
        ProfilePreferences(app).setCustomerId(me)
        backend.store.addOthersWithClips(backend.url)
        // Each clip is a 10 s HLS stream (one text segment), which the players get ready on the host.
        for (id in backend.store.reviews.keys) backend.store.videos[id] =
            "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:10.0,\n${backend.url}vtt/\n#EXT-X-ENDLIST\n".toByteArray()
        backend.routeFirst("GET", "vtt/") { Raw("WEBVTT\n\n00:00:00.000 --> 00:00:09.000\nclip\n".toByteArray(), "text/vtt") }
        val main = mainScreen()
        runBlocking { loadingWorker(app, me).doWork() }
        fun stack() = findView(main.window.decorView) { it.id == ViewIds.cardStackViewPrivoFen && it.isShown } as RecyclerView?
        fun player(text: String) = stack()?.let { s -> (0 until s.childCount).map(s::getChildAt) }
            ?.firstOrNull { it.findViewById<TextView>(ViewIds.text_view_review)?.text?.toString() == text }
            ?.findViewById<PlayerView>(ViewIds.player_video_review)?.player as ExoPlayer?
        waitFor { player("Hi, I like hiking")?.currentPosition ?: 0 > 1000 && player("Coffee and films")?.playbackState == Player.STATE_READY }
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
        assertEquals("the next card's player", Player.STATE_READY, next.playbackState)
        assertTrue(next.playWhenReady)
        assertEquals(1f, next.volume)
        assertTrue("it starts over: ${next.currentPosition} ms", next.currentPosition < before)
    }
}
