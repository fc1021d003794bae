package ru.meltenex.sunlight.play_share_impl.presentation.ui

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.signedIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.play_share_impl.R
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_reviews_engine_impl.worker.PrivoFenLoadingWorker
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.PlayFeedFixture
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewListFragment

/**
 * The main screen as sign-in opens it (the launcher's new task names no page): the Play tab shows the card stack,
 * and the screen itself queues the feed engine's load for the signed-in customer, which the splash skipped for a
 * customer not yet signed in.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own, as the feed's test has: the feed's engine keeps collecting process-wide flows
@Config(application = Application::class, instrumentedPackages = ["ru.meltenex.sunlight.play_share_impl"])
class RenreRelPlayPageTest : PlayFeedFixture() {

    @Test
    fun theMainScreenOpensOnThePlayFeedAndLoadsItForTheSignedInCustomer() {
        val anna = backend.signedIn(context, "+70000000001")
        ProfilePreferences(context).setCustomerId("1")
        uploadedClip("7", "99")
        val activity = mainScreen(anna)

        val screen = waitFor("the card stack") {
            feedPages(activity).firstOrNull()?.view
        }
        assertEquals(R.id.item_play, activity.findViewById<BottomNavigationView>(R.id.renreRelBottomBar).selectedItemId)
        val queued = WorkManager.getInstance(context)
            .getWorkInfosForUniqueWork(PrivoFenLoadingWorker.VIDEO_REVIEWS_LOADING_NAME).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, queued.state)
        val customer = CompletableFuture.supplyAsync {
            WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().getWorkSpec(queued.id.toString())!!.input
        }.get().getString(PrivoFenLoadingWorker.CUSTOMER_ID_KEY)
        assertEquals("1", customer)
        val work = CompletableFuture.supplyAsync { runBlocking { worker(customer!!).doWork() } }
        val card = waitFor("the clip's card") { screen.findViewById<View>(app.res.ViewIds.text_view_review)?.takeIf { it.isShown } }
        assertEquals("clip 7", (card as TextView).text.toString())
        assertTrue(work.get() is ListenableWorker.Result.Success)
    }
}
