/*
 * Turns a NavigationData payload into a RenreRel launch of a review feed. dispatch maps the
 * payload to PrivoFenData and reads its type string. It builds an analytics event source from the
 * source block and a HitSource picked by that type. It then passes everything to one of three
 * private launchers, each of which wraps a FeedRequest variant in a RenreRelNavModel and calls the
 * navigator with a matching page action.
 */
package quavonor

import analytics.hits.HitEventFactory
import app.di.mapper.PrivoFenDataMapper
import renrerel.RenreRelNavModel
import renrerel.RenreRelNavigator
import review.feed.FeedRequest
import review.feed.ShareSource
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.notificationdata.PrivoFenData
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_reviews_api.launcher.models.HitSource

/**
 * The hit factory is handed to BaseRenreRelAction and also kept as a field, because dispatch calls
 * createHit on it directly.
 */
class PrivoFenRenreRelHandler(
    private val navigationDataToPrivoFenDataMapper: PrivoFenDataMapper,
    private val videoReviewImpressionEventSourceMapper: HitEventFactory,
    private val profilePreferences: ProfilePreferences,
) : BaseRenreRelAction(videoReviewImpressionEventSourceMapper) {

    private fun launchPrivoFen(
        data: PrivoFenData,
        eventSource: ShareSource,
        sourceBlock: SunlightAnalyticBlock,
        renreRelLauncher: RenreRelNavigator,
    ) {
        // Default feed: the blogger id comes from profilePreferences.u(), not from the payload,
        // and only this request also carries tabsUrlParams.
        val navModel = RenreRelNavModel(
            bloggerId = profilePreferences.u(),
            privoFenNavModel = FeedRequest.FeedsRequest(
                eventSource = eventSource,
                startReviewId = data.reviewId,
                paramsForNetworkCall = data.urlParams,
                tabsUrlParams = data.tabsUrlParams,
            ),
            eventSource = eventSource,
            sourceBlock = sourceBlock,
        )
        renreRelLauncher.launch(
            renreRelNavModel = navModel,
            sourceBlock = sourceBlock,
            renreRelActionToPage = RenreRelActionToPage.ShowPrivoFenInRenreRel,
        )
    }

    private fun launchBloggerFavsReviews(
        data: PrivoFenData,
        eventSource: ShareSource,
        sourceBlock: SunlightAnalyticBlock,
        renreRelLauncher: RenreRelNavigator,
    ) {
        // A null bloggerId ends the call with no launch and no signal to the caller; the id both
        // keys the nav model and fills the page action.
        val bloggerDataId = data.bloggerId ?: return
        val navModel = RenreRelNavModel(
            bloggerId = bloggerDataId,
            privoFenNavModel = FeedRequest.BloggerFavRequest(
                eventSource = eventSource,
                startReviewId = data.reviewId,
                paramsForNetworkCall = data.urlParams,
            ),
            eventSource = eventSource,
            sourceBlock = sourceBlock,
        )
        renreRelLauncher.launch(
            renreRelNavModel = navModel,
            sourceBlock = sourceBlock,
            renreRelActionToPage = RenreRelActionToPage.ShowBloggerPrivoFen(
                data.bloggerId ?: return,
            ),
        )
    }

    private fun launchBloggerOwnReviews(
        data: PrivoFenData,
        eventSource: ShareSource,
        sourceBlock: SunlightAnalyticBlock,
        renreRelLauncher: RenreRelNavigator,
    ) {
        // Same flow as the favourites launcher except for the BloggerOwnRequest variant; a null
        // bloggerId again ends the call silently.
        val bloggerDataId = data.bloggerId ?: return
        val navModel = RenreRelNavModel(
            bloggerId = bloggerDataId,
            privoFenNavModel = FeedRequest.BloggerOwnRequest(
                eventSource = eventSource,
                startReviewId = data.reviewId,
                paramsForNetworkCall = data.urlParams,
            ),
            eventSource = eventSource,
            sourceBlock = sourceBlock,
        )
        renreRelLauncher.launch(
            renreRelNavModel = navModel,
            sourceBlock = sourceBlock,
            renreRelActionToPage = RenreRelActionToPage.ShowBloggerPrivoFen(
                data.bloggerId ?: return,
            ),
        )
    }

    fun dispatch(
        data: NavigationData,
        sourceBlock: SunlightAnalyticBlock,
        renreRelLauncher: RenreRelNavigator,
    ) {
        // A null mapping or a missing type ends dispatch quietly, before any analytics hit is
        // created.
        val privoFenData = navigationDataToPrivoFenDataMapper.map(data) ?: return
        val type = privoFenData.type ?: return
        // Any other type, including an unknown one, falls back to the cumulative feed source; for
        // example "blogger_favs" gives BLOGGER_PROFILE_FAV_HIT_SOURCE.
        val hitSource = when (type) {
            "blogger_own" -> HitSource.BLOGGER_PROFILE_ALL_HIT_SOURCE
            "blogger_favs" -> HitSource.BLOGGER_PROFILE_FAV_HIT_SOURCE
            else -> HitSource.CUMULATIVE_FEED_HIT_SOURCE
        }
        val eventSource = videoReviewImpressionEventSourceMapper.createHit(
            sourceBlock,
            hitSource,
        )
        // This repeats the string match above, so a new type must be added to both whens to keep
        // the hit source and the launcher in step.
        when (type) {
            "blogger_own" -> launchBloggerOwnReviews(privoFenData, eventSource, sourceBlock, renreRelLauncher)
            "blogger_favs" -> launchBloggerFavsReviews(privoFenData, eventSource, sourceBlock, renreRelLauncher)
            else -> launchPrivoFen(privoFenData, eventSource, sourceBlock, renreRelLauncher)
        }
    }
}
