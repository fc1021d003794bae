package ru.meltenex.sunlight.play_share_impl.presentation.ui

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import backend.signedIn
import host.shownTexts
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
 * the engine's preloaded feed already handed to the first page, loads the feed itself, without the card that the user
 * skipped on the first page; with the last card skipped too, the next page shows the feed's end.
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
        uploadedClip("8", "99")
        val activity = mainScreen(anna)
        fun pages() = feedPages(activity)
        fun cards(page: VideoReviewListFragment) = page.view?.let(::shownTexts).orEmpty().filter { it.startsWith("clip ") }
        val first = waitFor("the feed's page") { pages().firstOrNull()?.takeIf { it.view != null } }
        val work = CompletableFuture.supplyAsync { runBlocking { worker("1").doWork() } }
        waitFor("the preloaded cards") { cards(first).takeIf { it.size == 2 } }
        work.get()
        // a finger's swipe to the left across the top card skips it
        fun skipTop(page: VideoReviewListFragment, skips: Int) {
            val stack = page.requireView().findViewById<ViewGroup>(app.res.ViewIds.cardStackViewPrivoFen)
            val top = stack.getChildAt(stack.childCount - 1)
            val at = IntArray(2).also { top.getLocationInWindow(it) }
            val (x, y) = at[0] + top.width / 2f to at[1] + top.height / 2f
            listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x - 60, MotionEvent.ACTION_MOVE to x - 2000, MotionEvent.ACTION_UP to x - 2000)
                .forEach { (action, px) -> activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, px, y, 0)) }
            waitFor("the skip") { true.takeIf { backend.calls.count { it == "POST /v7/dating/sympathy/99/delete" } == skips } }
        }
        skipTop(first, 1) // the newest, clip 8

        activity.findViewById<View>(R.id.item_play).performClick()

        val second = waitFor("the new page") { pages().lastOrNull()?.takeIf { it !== first && cards(it).isNotEmpty() } }
        assertEquals(listOf("clip 7"), cards(second))
        // the last card skipped too, the next page's feed is empty: the server's end of the feed, its only card
        skipTop(second, 2)
        activity.findViewById<View>(R.id.item_play).performClick()
        val end = waitFor("the feed's end") { pages().lastOrNull()?.takeIf { it !== second }?.view?.let(::shownTexts)?.takeIf { "That's all for now" in it } }
        assertEquals(listOf("That's all for now", "New clips will show here", "Close"), end)
    }
}
