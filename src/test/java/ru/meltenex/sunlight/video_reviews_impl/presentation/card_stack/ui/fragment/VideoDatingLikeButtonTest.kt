package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import analytics.events.DeleteSympathyAnalytics
import analytics.events.FeedRevertAnalytics
import analytics.events.SympathyAnalytics
import app.sympathy2.BelraTro
import app.sympathy2.SympathyAnalyticsBlock
import app.ids.BelraTroNavigatorImpl
import app.res.ViewIds
import app.sympathy4.SympathyNavigator
import backend.signedIn
import java.time.LocalDate
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.RenreRelMatchSympathyActivity
import ru.meltenex.sunlight.prefs.ProfilePreferences
import sympathy.match.SympathyMatchMessageNotificationData

/**
 * The like button under a card of the Play feed: a tap plays the button's motion and then swipes the card right, as
 * a swipe does; a like back to one who likes the user is a match, and the feed opens the match screen, whose sent
 * message the main screen announces. In a sandbox
 * of its own (the package list differs from VideoReviewListScreenTest's): the feed engine that a test leaves keeps
 * collecting the process-wide sympathy flow, and a second feed in the same sandbox never got its cards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    instrumentedPackages = ["ru.meltenex.sunlight.video_reviews_impl", "ru.meltenex.sunlight.play_share_sympathy_impl"],
)
class VideoDatingLikeButtonTest : PlayFeedFixture() {
    override val launchers = super.launchers + (SympathyNavigator::class.java to BelraTroNavigatorImpl(navigation.getRouter()))

    @Test
    fun aTapOnTheLikeButtonOfOneWhoLikesTheUserOpensTheMatchScreen() {
        backend.signedIn(context, "+70000000002")
        val maria = backend.store.customers.values.last().apply {
            addProperty("first_name", "Maria")
            addProperty("birthday", LocalDate.now().minusYears(30).toString())
            // her kept picture (no video avatar), as the stand-in keeps an uploaded one
            addProperty("avatar", "${backend.url}avatars/${get("id").asString}/")
        }.get("id").asString
        val anna = backend.signedIn(context, "+70000000001")
        val me = backend.store.customers.values.last().get("id").asString
        ProfilePreferences(context).setCustomerId(me)
        backend.store.sympathies[maria] = mutableSetOf(me)
        uploadedClip("7", maria)
        // the feed's tab with its id, as the server names it: the cards' likes are the feed's (ShareSource.FeedSource)
        backend.routeFirst("GET", "v7/catalog/video-reviews/tabs-list/") { _ -> mapOf("feeds" to listOf(mapOf("label" to "Feed",
            "default" to true, "feed_name" to "main", "feed_id" to 77, "login_required" to false, "feed_type" to "feed"))) }
        val activity = mainScreen(anna)
        val screen = waitFor("the card stack") {
            feedPages(activity).firstOrNull()?.view
        }
        CompletableFuture.supplyAsync { runBlocking { worker(me).doWork() } }

        val heart = waitFor("the like button") { screen.findViewById<View>(ViewIds.image_view_like_heart)?.takeIf { it.isShown } }
        val time = SystemClock.uptimeMillis()
        heart.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        heart.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))

        // The button's motion runs as its frames are drawn (MotionLayout moves on in dispatchDraw), as a phone draws them.
        val frame = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        val match = waitFor("the match screen") { screen.draw(frame); shadowOf(activity).nextStartedActivity }
        assertEquals(RenreRelMatchSympathyActivity::class.java.name, match.component?.className)
        // the button's motion is a pulse: where it ends (and the card was swiped) the heart is at rest for the next card
        assertEquals(1f, heart.scaleX)
        // the match page tells her age from her birthday
        assertEquals("30", match.getParcelableExtra<BelraTro>("SYMPATHY_MODEL")?.userAge)
        // and shows her picture behind it (without a video avatar it plays no video)
        assertEquals("${backend.url}avatars/$maria/", match.getParcelableExtra<BelraTro>("SYMPATHY_MODEL")?.backgroundImageUrl)
        assertNull(match.getParcelableExtra<BelraTro>("SYMPATHY_MODEL")?.videoUrl)
        assertEquals(setOf(me), backend.store.sympathies[maria])
        assertEquals(setOf(maria), backend.store.sympathies[me])
        // the analytics hear a sympathy (the like), not a deleted one (a dislike) or a revert (the rewind button)
        val feedEvents = tracked.filter { it is SympathyAnalytics || it is DeleteSympathyAnalytics || it is FeedRevertAnalytics }
        assertEquals(listOf("SympathyAnalytics"), feedEvents.map { it.javaClass.simpleName })

        // A message sent from the match screen comes back as its result (RenreRelMatchSympathyFragment.finishWithResult),
        // which the main screen announces in its banner.
        val sent = SympathyMatchMessageNotificationData("Message sent to Maria", "room", null, false, SympathyAnalyticsBlock())
        shadowOf(activity).receiveResult(match, Activity.RESULT_OK, Intent().putExtra("SYMPATHY_NOTIFICATION_PARAM_CODE", sent))
        waitFor("the banner") {
            arrayListOf<View>().apply { activity.window.decorView.findViewsWithText(this, "Message sent to Maria", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
        }
    }
}
