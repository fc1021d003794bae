/*
 * Builds the two kinds of destination for the video review list: a plain FragmentScreen, and a
 * RenreRelScreen page of the PLAY pages type. Both create VideoReviewListFragment from the same
 * feed request, analytic block and customer id. They differ in the fourth argument: the screen
 * passes false, and the page passes the restore id by name.
 */
package video.reviews.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import review.feed.FeedRequest
import app.ui.screens.FragmentScreen
import app.cyrono.RenreRelScreen
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.play_share_api.RenreRelPagesType
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewListFragment

object VideoReviewNavigationFactory {

    /**
     * The fragment is not built here. It is created inside the FragmentScreen lambda whenever that
     * lambda runs, with false as the fourth positional argument.
     */
    fun createListScreen(
        customerId: String,
        navModel: FeedRequest,
        sourceBlock: SunlightAnalyticBlock
    ): FragmentScreen {
        return FragmentScreen {
            VideoReviewListFragment.create(navModel, sourceBlock, customerId, false)
        }
    }

    fun createListPage(
        customerId: String,
        navModel: FeedRequest,
        sourceBlock: SunlightAnalyticBlock,
        restoreReviewId: String?
    ): RenreRelScreen {
        return VideoReviewListPage(navModel, sourceBlock, customerId, restoreReviewId)
    }

    /**
     * Keeps the launch arguments until the host asks for the fragment, and the FragmentFactory it
     * is handed goes unused.
     */
    private class VideoReviewListPage(
        private val navModel: FeedRequest,
        private val sourceBlock: SunlightAnalyticBlock,
        private val customerId: String,
        private val restoreReviewId: String?
    ) : RenreRelScreen {

        /**
         * Fixed for every instance, so each page built here is tagged as PLAY.
         */
        override val pagesType: RenreRelPagesType = RenreRelPagesType.PLAY

        override fun createFragment(factory: FragmentFactory): Fragment {
            // restoreReviewId is passed by name and may be null, in which case null is forwarded
            // as is.
            return VideoReviewListFragment.create(
                navModel,
                sourceBlock,
                customerId,
                restoreReviewId = restoreReviewId
            )
        }
    }
}
