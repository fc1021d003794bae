package ru.meltenex.sunlight.play_share_impl.presentation.ui

import android.app.Application
import android.view.View
import android.widget.TextView
import backend.signedIn
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.play_share_impl.R
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.PlayFeedFixture
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewListFragment

/**
 * The Play tab tapped again on the main screen: the tabs' fragment opens the feed's page anew, and that page, finding
 * the engine's preloaded feed already handed to the first page, loads the feed itself.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: the engine's preloading state is process-wide
@Config(application = Application::class, instrumentedPackages = ["ru.meltenex.sunlight.play_share_impl.presentation"])
class RenreRelPlayTabAgainTest : PlayFeedFixture() {

    @Test
    fun playTappedAgainShowsTheFeedOnItsNewPage() {
        val anna = backend.signedIn(context, "+70000000001")
        ProfilePreferences(context).setCustomerId("1")
        uploadedClip("7", "99")
        val activity = mainScreen(anna)
        fun pages() = feedPages(activity)
        fun card(page: VideoReviewListFragment) =
            page.view?.findViewById<View>(app.res.ViewIds.text_view_review)?.takeIf { it.isShown } as TextView?
        val first = waitFor("the feed's page") { pages().firstOrNull()?.takeIf { it.view != null } }
        val work = CompletableFuture.supplyAsync { runBlocking { worker("1").doWork() } }
        waitFor("the preloaded card") { card(first) }
        work.get()

        activity.findViewById<View>(R.id.item_play).performClick()

        val again = waitFor("the new page's card") { pages().lastOrNull()?.takeIf { it !== first }?.let(::card) }
        assertEquals("clip 7", again.text.toString())
    }
}
