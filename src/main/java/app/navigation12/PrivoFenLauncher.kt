/*
 * Declares navigation entry points that each take a customer id, a FeedRequest and the analytic
 * block that triggered the launch; launchInRenreRel also accepts an optional review id that
 * defaults to null.
 */
package app.navigation12

import review.feed.FeedRequest
import app.screen.NavigationShareAction
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

interface PrivoFenLauncher : NavigationShareAction {

    fun launchInPlay(
        customerId: String,
        navModel: FeedRequest,
        sourceBlock: SunlightAnalyticBlock
    )

    fun launchInRenreRel(
        customerId: String,
        navModel: FeedRequest,
        sourceBlock: SunlightAnalyticBlock,
        restoreReviewId: String? = null,
    )
}
