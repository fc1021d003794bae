/*
 * Routes video review list launches through the injected router. launchInPlay pushes a plain
 * fragment screen, while launchInRenreRel pushes a page that also carries the review id to
 * restore. Both get their destination from VideoReviewNavigationFactory and pass the arguments
 * straight through.
 */
package video.reviews.navigation

import review.feed.FeedRequest
import app.navigation12.PrivoFenLauncher
import app.router.DefaultsHolder
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

class VideoReviewNavigator(
    private val router: DefaultsHolder
) : PrivoFenLauncher {

    override fun launchInPlay(
        customerId: String,
        navModel: FeedRequest,
        sourceBlock: SunlightAnalyticBlock
    ) {
        router.navigateTo(VideoReviewNavigationFactory.createListScreen(customerId, navModel, sourceBlock))
    }

    override fun launchInRenreRel(
        customerId: String,
        navModel: FeedRequest,
        sourceBlock: SunlightAnalyticBlock,
        restoreReviewId: String?
    ) {
        router.navigateTo(VideoReviewNavigationFactory.createListPage(customerId, navModel, sourceBlock, restoreReviewId))
    }
}
