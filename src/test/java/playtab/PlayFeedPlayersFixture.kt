package playtab

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import backend.AppFixture
import backend.BackendServer.Raw
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import host.findView
import host.loadingWorker
import kotlinx.coroutines.runBlocking
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.prefs.ProfilePreferences

/** The main screen's Play feed with the others' two clips ("Coffee and films" on top of "Hi, I like hiking"), both cards' players ready. */
abstract class PlayFeedPlayersFixture : AppFixture() {
    protected lateinit var main: RenreRelActivity

    /** Signs [phone] in (null: a guest) and opens the feed; waits until the top card's player is ready and the one under it has played a second. */
    protected fun openFeed(phone: String?) {
        val me = phone?.let { signIn(it) }.orEmpty()
        ProfilePreferences(app).setCustomerId(me)
        backend.store.addOthersWithClips(backend.url)
        // Each clip is a 10 s HLS stream (one text segment), which the players get ready on the host.
        for (id in backend.store.reviews.keys) backend.store.videos[id] =
            "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:10.0,\n${backend.url}vtt/\n#EXT-X-ENDLIST\n".toByteArray()
        backend.routeFirst("GET", "vtt/") { Raw("WEBVTT\n\n00:00:00.000 --> 00:00:09.000\nclip\n".toByteArray(), "text/vtt") }
        main = mainScreen()
        runBlocking { loadingWorker(app, me).doWork() }
        waitFor { player("Hi, I like hiking")?.currentPosition ?: 0 > 1000 && player("Coffee and films")?.playbackState == Player.STATE_READY }
    }

    protected fun stack() = findView(main.window.decorView) { it.id == ViewIds.cardStackViewPrivoFen && it.isShown } as RecyclerView?

    /** The card that shows [text]. */
    protected fun card(text: String): View? = stack()?.let { s -> (0 until s.childCount).map(s::getChildAt) }
        ?.firstOrNull { it.findViewById<TextView>(ViewIds.text_view_review)?.text?.toString() == text }

    protected fun player(text: String) = card(text)?.findViewById<PlayerView>(ViewIds.player_video_review)?.player as ExoPlayer?
}
