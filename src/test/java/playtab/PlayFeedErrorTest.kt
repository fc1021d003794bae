package playtab

import backend.AppFixture
import dialog.model.SunlightDialogData
import host.loadingWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewListFragment
import ui.dialog.BottomDialogFragment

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
        fun alert() = feed()?.childFragmentManager?.findFragmentByTag("confirm_dialog_3") as BottomDialogFragment?
        waitFor { alert()?.dialog?.isShowing == true }

        val buttons = alert()!!.requireArguments().getParcelable<SunlightDialogData>("arg:dialog_data")!!.buttons
        assertEquals("Retry" to "Close", buttons.confirmText to buttons.dismissText)
        val dialog = alert()!!.dialog!!
        alert()!!.dismiss()
        idle()
        assertTrue(!dialog.isShowing && !main.isFinishing)
    }
}
