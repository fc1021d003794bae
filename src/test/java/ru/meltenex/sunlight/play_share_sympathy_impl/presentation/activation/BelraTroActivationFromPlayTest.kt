/*
 * Runs the Play feed on the real main screen, with the sympathy navigator added to the fixture's
 * launchers so that a like can open the activation dialog. The backend store is seeded: Maria owns
 * the clip, Anna is signed in as "me", and Boris likes "me" but is blocked by her. The test taps
 * the heart and redraws the screen on each poll until the dialog fragment appears. It then checks
 * the title, the confirm button's readability and the empty avatar row, confirms, and checks that
 * dating is on and the like reached Maria.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation

import android.app.Application
import host.assertReadable
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ids.BelraTroNavigatorImpl
import app.res.ViewIds
import app.sympathy4.SympathyNavigator
import backend.signedIn
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galrenix.appdating.R
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.PlayFeedFixture
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewListFragment

/**
 * The activation dialog as the Play feed opens it: a like from a user whose dating is off (a new user) is answered
 * with the activation popup, and its confirm button turns dating on. The popup's avatars of those who like the user
 * leave out one whom the user blocked (as the Chats banner's). A sandbox of its own (see VideoDatingLikeButtonTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    instrumentedPackages = ["ru.meltenex.sunlight.video_reviews_impl", "ru.meltenex.sunlight.play_share_sympathy_impl", "renrerel.sympathy"],
)
class BelraTroActivationFromPlayTest : PlayFeedFixture() {
    /**
     * Adds BelraTroNavigatorImpl, on the fixture's router, for SympathyNavigator to the inherited
     * launchers.
     */
    override val launchers = super.launchers + (SympathyNavigator::class.java to BelraTroNavigatorImpl(navigation.getRouter()))

    @Test
    fun aLikeWithDatingOffAsksToTurnItOnAndTheConfirmTurnsItOn() {
        backend.signedIn(context, "+70000000002")
        // The store's last customer is the one just signed in. Its id is read after it is given
        // the first name "Maria".
        val maria = backend.store.customers.values.last().apply { addProperty("first_name", "Maria") }.get("id").asString
        val anna = backend.signedIn(context, "+70000000001")
        val me = backend.store.customers.values.last().get("id").asString
        ProfilePreferences(context).setCustomerId(me)
        // Boris is created in the store without signing in, and his avatar URL points at the
        // fixture's backend.
        val boris = backend.store.customerFor("+70000000003", "phone").apply { addProperty("avatar", "${backend.url}avatars/boris") }.get("id").asString
        backend.store.sympathies[boris] = mutableSetOf(me)
        // Boris likes "me", which makes him a liker. The block is the only thing that should keep
        // his avatar out.
        backend.store.blocks[me] = mutableSetOf(boris)
        uploadedClip("7", maria)
        val activity = mainScreen(anna)
        val feed = waitFor("the card stack") {
            feedPages(activity).firstOrNull()?.takeIf { it.view != null }
        }
        val screen = feed.requireView()
        // Loads the feed on another thread; the test never reads the result and waits for the
        // heart to show instead.
        CompletableFuture.supplyAsync { runBlocking { worker(me).doWork() } }

        val heart = waitFor("the like button") { screen.findViewById<View>(ViewIds.image_view_like_heart)?.takeIf { it.isShown } }
        val time = SystemClock.uptimeMillis()
        // A DOWN and an UP at the same point, 50 ms apart, make one tap.
        heart.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        heart.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // One bitmap, reused: each poll draws the screen into it before looking for the dialog.
        val frame = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        val dialog = waitFor("the activation dialog") {
            screen.draw(frame)
            (feed.childFragmentManager.findFragmentByTag("SYMPATHY_ACTIVATION_DIALOG_TAG") as? BelraTroActivationDialog)?.view
        }
        assertEquals("Turn on dating", dialog.findViewById<TextView>(R.id.text_view_title).text.toString())
        // its buttons read on their fill (the dialog's theme gives a filled button its colour)
        assertReadable(dialog.findViewById(R.id.button_confirm))
        // Boris is the only liker and is blocked, so no avatar is added.
        assertEquals("the blocked liker's avatar", 0, dialog.findViewById<ViewGroup>(R.id.layout_avatars).childCount)

        dialog.findViewById<View>(R.id.button_confirm).performClick()
        waitFor("the dialog to close") { true.takeIf { feed.childFragmentManager.findFragmentByTag("SYMPATHY_ACTIVATION_DIALOG_TAG") == null } }

        // Confirming puts "me" into datingEnabled, and the like sent from the feed is recorded for
        // Maria.
        assertTrue(me in backend.store.datingEnabled)
        assertEquals(setOf(maria), backend.store.sympathies[me])
    }
}
