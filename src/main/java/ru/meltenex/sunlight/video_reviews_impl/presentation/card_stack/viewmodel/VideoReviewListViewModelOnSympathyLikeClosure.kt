/*
 * Rates one review card through the sympathy interactor and, only on a successful response that
 * carries data, runs the result through the view model. The aggregate goes to the activation,
 * sympathy-popup and promo-code handlers in that order, then is mapped to a card sympathy state
 * and an app-rating state, and both reach handleSympathyState together.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import kotlinx.coroutines.CoroutineScope
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import app.privofen.ui.VideoReviewItem as VideoReviewCard

internal class VideoReviewListViewModelOnSympathyLikeClosure(
    private val videoReviewCard: VideoReviewCard,
    private val viewModel: VideoReviewListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // The card's description is used as the review id, while the second id comes from
            // getSympathyReviewId.
            val videoReviewId = videoReviewCard.description
            val videoReviewCardId = getSympathyReviewId(videoReviewCard)
            val result = sympathyInteractor.rateReview(
                videoReviewId,
                videoReviewCardId
            )
            val sympathyRequestStatus = result.status
            // Any other status, loading included, ends the call with no side effects.
            if (sympathyRequestStatus != Status.Success) return

            val sympathyStateAggregate = result.data ?: return

            handleSympathyActivation(sympathyStateAggregate)
            handleSympathyPopup(sympathyStateAggregate)
            handlePromoCodePopup(sympathyStateAggregate)
            val sympathyState = videoReviewSympathyStateMapper.toReviewCard(
                sympathyStateAggregate,
                videoReviewId,
                videoReviewCardId,
                videoReviewCard.title
            )
            val appRatingState = appRatingPopupMapper.mapResponse(
                sympathyStateAggregate.appRatingPopup,
                SunlightAnalyticBlock.VIDEO_REVIEWS_FEED.blockName
            )
            handleSympathyState(sympathyState, appRatingState)
        }
    }
}
