package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import analytics.hits.HitEventFactory
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.navigation12.PrivoFenLauncher
import backend.customerId
import backend.signedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import review.feed.FeedRequest
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_reviews_api.launcher.models.HitSource
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.VideoReviewDotActionsBottomSheet

/**
 * One's own clip in Play (the own list, as a profile's clip opens it): the card's dots offer "Delete", whose dialog's
 * "Delete" deletes the clip at the backend and, the answer (an envelope without content, read by the app's Gson) a
 * success, closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    instrumentedPackages = ["ru.meltenex.sunlight.video_reviews_impl", "ru.meltenex.sunlight.video_reviews_engine_api"],
)
class OwnClipDeleteTest : PlayFeedFixture() {
    @Test
    fun theDotsOfOnesOwnCardDeleteTheClip() {
        val anna = backend.signedIn(context, "+70000000001")
        val id = anna.customerId()
        ProfilePreferences(context).setCustomerId(id)
        uploadedClip("7", id)
        val activity = mainScreen(anna)
        // as the profile opens a tapped clip of one's own (UserProfileVideosEffectDelegateImpl.onVideoReviewCreated)
        val source = HitEventFactory().createHit(SunlightAnalyticBlock.BLOGGER_PROFILE, HitSource.BLOGGER_PROFILE_ALL_HIT_SOURCE)
        (launchers.getValue(PrivoFenLauncher::class.java) as PrivoFenLauncher)
            .launchInPlay(id, FeedRequest.BloggerOwnRequest(source, "7"), SunlightAnalyticBlock.BLOGGER_PROFILE)
        val (page, dots) = waitFor("the own card's dots") {
            lists(activity.supportFragmentManager).firstNotNullOfOrNull { page ->
                page.view?.findViewById<View>(app.res.ViewIds.image_view_dots)?.takeIf { it.isShown }?.let { page to it }
            }
        }
        dots.performClick()
        val sheet = waitFor("the dots sheet") {
            (page.parentFragmentManager.findFragmentByTag("VideoReviewDotActionsBottomSheet") as? VideoReviewDotActionsBottomSheet)?.view
        }
        val delete = sheet.findViewById<TextView>(app.res.ViewIds.text_view_label)
        assertEquals("Delete", delete.text.toString())
        (delete.parent as View).performClick()
        val dialog = waitFor("the delete dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        listOf(android.R.id.button1, android.R.id.button2).map { dialog.findViewById<TextView>(it) }
            .single { it.text.toString() == "Delete" }.performClick()

        // the answer read as a success: the screen closes (an error would keep it, with "try again")
        waitFor("the own list closed") { Unit.takeIf { !page.isAdded } }
        assertFalse("7" in backend.store.reviews)
    }

    private fun lists(manager: FragmentManager): List<VideoReviewListFragment> =
        manager.fragments.flatMap { listOfNotNull(it as? VideoReviewListFragment) + lists(it.childFragmentManager) }
}
