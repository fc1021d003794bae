package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import android.app.Application
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import kotlinx.coroutines.runBlocking
import ru.meltenex.sunlight.video_reviews_engine_impl.worker.PrivoFenLoadingWorker
import app.di.registry.FeatureRegistry
import app.privofen.di.PrivoFenComponentProvider
import app.renrerel.launcher.RenreRelNavModelFactory
import analytics.hits.HitEventFactory
import backend.customerId
import backend.signedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.VideoReviewCommentInputBottomSheet
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.VideoReviewCommentsBottomSheet

/**
 * The video review feed as the play share screen opens it: the page's launcher puts the card stack in
 * the play tab, with the component that its builder makes, and the stack shows the backend's clips.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: the feed's engine keeps collecting the process-wide sympathy flow, whose emits wait for it
@Config(application = Application::class, instrumentedPackages = ["ru.meltenex.sunlight.video_reviews_impl"])
class VideoReviewListScreenTest : PlayFeedFixture() {
    @Test
    fun theFeedPageThatThePlayShareScreenOpensShowsThePreloadedClipAsACard() {
        val anna = backend.signedIn(context, "+70000000001")
        uploadedClip("7", "99")
        backend.store.newComment("99", "7", "My first clip", null, null)
        val container = containerOf(anna)
        FeatureRegistry.setFeatureContainer(container)
        // The WorkManager instance is process-wide: an earlier test may have left its own.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
        // As the splash screen does: the engine queues its background load of the feed, which runs
        // here as WorkManager runs it.
        val engine = PrivoFenComponentProvider(container).getComponent("splash")
        engine.getErrorReporter().scheduleLoading("1")
        val queued = WorkManager.getInstance(context).getWorkInfosForUniqueWork(PrivoFenLoadingWorker.VIDEO_REVIEWS_LOADING_NAME).get()
        assertEquals(WorkInfo.State.ENQUEUED, queued.single().state)
        val worker = worker("1")
        val work = java.util.concurrent.CompletableFuture.supplyAsync { runBlocking { worker.doWork() } }
        val navModel = RenreRelNavModelFactory(HitEventFactory(), ProfilePreferences(context)).createNavModel(SunlightAnalyticBlock.DEFAULT_BLOCK)
        val intent = RenreRelActivity.createIntent(context, navModel, RenreRelActionToPage.ShowPrivoFenInRenreRel)
        val activity = Robolectric.buildActivity(RenreRelActivity::class.java, intent).setup().get()

        val screen = waitFor("the card stack") {
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<VideoReviewListFragment>().firstOrNull()?.view
        }
        val card = waitFor("the clip's card") { screen.findViewById<View>(app.res.ViewIds.text_view_review)?.takeIf { it.isShown } }
        assertEquals("clip 7", (card as TextView).text.toString())
        // its comment button with the count of its comments
        assertEquals("1", screen.findViewById<TextView>(app.res.ViewIds.text_view_comment_count)?.takeIf { it.isShown }?.text?.toString())
        assertTrue(work.get() is ListenableWorker.Result.Success)
    }

    /** The main screen's feed page with its cards loaded, and the top card's comment button. */
    private fun feedWithComments(): Triple<RenreRelActivity, VideoReviewListFragment, View> {
        backend.store.addOthersWithClips(backend.url)
        val anna = backend.signedIn(context, "+70000000001")
        val id = anna.customerId()
        ProfilePreferences(context).setCustomerId(id)
        val activity = mainScreen(anna)
        val page = waitFor("the card stack") { feedPages(activity).firstOrNull()?.takeIf { it.view != null } }
        java.util.concurrent.CompletableFuture.supplyAsync { runBlocking { worker(id).doWork() } }.get()
        val comment = waitFor("a card's comment button") {
            page.requireView().findViewById<View>(app.res.ViewIds.image_view_comment)?.takeIf { it.isShown }
        }
        return Triple(activity, page, comment)
    }

    private fun commentsSheet(page: VideoReviewListFragment) = waitFor("the comments sheet") {
        (page.childFragmentManager.findFragmentByTag("VideoReviewCommentsBottomSheet") as? VideoReviewCommentsBottomSheet)
            ?.takeIf { it.view?.isShown == true }
    }

    @Test
    fun backOnTheFeedLeavesTheCommentsInputToBeAskedFor() {
        val (activity, page, comment) = feedWithComments()
        // Maria's and Anna's profile pictures, as their avatar uploads keep them; Maria commented on both clips
        val maria = backend.store.customerFor("+79990000000", "phone").get("id").asString
        val anna = backend.store.customerFor("+70000000001", "phone").get("id").asString
        for (id in listOf(maria, anna)) {
            backend.store.avatars[id] = java.io.File("src/main/res/drawable/ic_back.png").readBytes()
            backend.store.customers.getValue(id).addProperty("avatar", "${backend.url}avatars/$id/")
        }
        // before them, Boris's, whom Anna blocked: the sheet leaves his out
        val boris = backend.store.customerFor("+70000000002", "phone").apply { addProperty("first_name", "Boris") }.get("id").asString
        backend.store.blocks[anna] = mutableSetOf(boris)
        listOf("1", "2").forEach { backend.store.newComment(boris, it, "Hi Anna", null, null) }
        listOf("1", "2").forEach { backend.store.newComment(maria, it, "Come hiking", null, null) }
        // back on the feed itself (no sheet open) reaches the page's release()
        activity.onBackPressedDispatcher.onBackPressed()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        comment.performClick()
        val sheet = commentsSheet(page)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertNull("the input opened over the comments unasked",
            sheet.childFragmentManager.findFragmentByTag("VideoReviewCommentInputBottomSheet"))
        waitFor("Maria's comment") {
            sheet.requireView().findViewById<TextView>(app.res.ViewIds.text_view_user_name)?.takeIf { it.isShown && it.text.toString() == "Maria" }
        }
        assertEquals("the rows' authors", listOf("Maria"), host.shownTexts(sheet.requireView()).filter { it == "Maria" || it == "Boris" })
        // the row's picture and, beside the input, the writer's own (the grey logo stands in without them)
        waitFor("Maria's and Anna's pictures fetched") { Unit.takeIf { listOf(maria, anna).all { "GET /avatars/$it" in backend.calls } } }
    }

    /** The comments of a clip without comments say there are none; their input opens again on the next opening. */
    @Test
    fun theCommentsInputOpensAgainOnTheNextOpeningOfTheComments() {
        val (_, page, comment) = feedWithComments()
        repeat(2) { opening ->
            comment.performClick()
            val sheet = commentsSheet(page)
            if (opening == 0) {
                val none = waitFor("the empty label once the comments loaded") {
                    sheet.requireView().findViewById<TextView>(app.res.ViewIds.text_view_no_comments)?.takeIf { it.isShown }
                }
                assertEquals("No comments yet", none.text.toString())
            }
            sheet.requireView().findViewById<View>(app.res.ViewIds.text_view_input_comment).performClick()
            val input = waitFor("the input over the comments, opening ${opening + 1}") {
                (sheet.childFragmentManager.findFragmentByTag("VideoReviewCommentInputBottomSheet") as? VideoReviewCommentInputBottomSheet)
                    ?.takeIf { it.view?.isShown == true }
            }
            // back closes the input, then the comments, as the back key does on each sheet's window
            listOf(input.requireDialog(), sheet.requireDialog()).forEach { dialog ->
                dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                org.robolectric.shadows.ShadowLooper.idleMainLooper()
            }
            waitFor("the comments closed") { page.childFragmentManager.findFragmentByTag("VideoReviewCommentsBottomSheet").let { if (it == null) Unit else null } }
        }
    }
}
