package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import analytics.hits.HitEventFactory
import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation12.PrivoFenLauncher
import backend.customerId
import backend.signedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import review.feed.FeedRequest
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_reviews_api.launcher.models.HitSource

/** Another's clip tapped on her profile opens her uploaded clips in Play, not those still uploading. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own, as CardAuthorPictureTest's: the feed's engine keeps collecting the process-wide sympathy flow
@Config(application = Application::class, instrumentedPackages = ["ru.meltenex.sunlight.video_reviews_impl", "feed.others"])
class OthersClipListTest : PlayFeedFixture() {
    @Test
    fun anothersClipTappedOnHerProfileOpensHerUploadedClipsOnly() {
        val anna = backend.signedIn(context, "+70000000001")
        ProfilePreferences(context).setCustomerId(anna.customerId())
        // her clip 6 not uploaded yet (her profile's row leaves it out), then clip 7
        uploadedClip("6", "99")
        backend.store.reviews.getValue("6").addProperty("state", "created")
        uploadedClip("7", "99")
        val activity = mainScreen(anna)
        // as her profile opens its tapped tile (UserProfileVideosEffectDelegateImpl.onVideoReviewCreated)
        val source = HitEventFactory().createHit(SunlightAnalyticBlock.BLOGGER_PROFILE, HitSource.BLOGGER_PROFILE_ALL_HIT_SOURCE)
        (launchers.getValue(PrivoFenLauncher::class.java) as PrivoFenLauncher)
            .launchInPlay("99", FeedRequest.BloggerOwnRequest(source, "7"), SunlightAnalyticBlock.BLOGGER_PROFILE)
        fun lists(manager: FragmentManager): List<VideoReviewListFragment> =
            manager.fragments.flatMap { listOfNotNull(it as? VideoReviewListFragment) + lists(it.childFragmentManager) }
        // the list that the launch adds after the Play tab's page
        val cards = waitFor("her cards") {
            lists(activity.supportFragmentManager).last().view?.findViewById<RecyclerView>(app.res.ViewIds.cardStackViewPrivoFen)?.adapter
                ?.takeIf { it.itemCount > 0 }
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals("her cards", 1, cards.itemCount)
    }
}
