package playtab

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import backend.AppFixture
import host.loadingWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewListFragment

/**
 * The Play feed in the running app when its load fails (the server refuses it): the feed's screen offers its retry
 * dialog through the app's launchers, and the app goes on.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["playtab"])
class PlayFeedErrorTest : AppFixture() {

    @Test
    fun aFeedLoadThatFailsOffersItsRetryDialog() {
        val me = signIn("+70000000051")
        ProfilePreferences(app).setCustomerId(me)
        val main = mainScreen()
        fun feed() = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<VideoReviewListFragment>().firstOrNull()
        waitFor { feed()?.view != null }

        // The feed's background load (the splash queues it) while the session has ended: each call answers 401.
        backend.store.sessions.clear()
        runBlocking { loadingWorker(app, me).doWork() }
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Retry", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(!dialog.isShowing && !main.isFinishing)
    }
}
