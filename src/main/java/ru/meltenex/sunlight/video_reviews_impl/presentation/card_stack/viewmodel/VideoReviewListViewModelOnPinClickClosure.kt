/*
 * Pins or unpins one review through the view model's pin interactor and turns the returned status
 * into side effects. An error posts its message, loading is ignored, and success refreshes that
 * review, emits a back-press effect and, when the view model's customerId matches the stored
 * profile one, sends a pin result through the router.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import kotlinx.coroutines.CoroutineScope
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction

internal class VideoReviewListViewModelOnPinClickClosure(
    private val isPinned: Boolean,
    private val viewModel: VideoReviewListViewModel,
    private val reviewId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            when (
                val status = if (!isPinned) {
                    pinVideoReviewInteractor.pin(reviewId)
                } else {
                    pinVideoReviewInteractor.unpin(reviewId)
                }
            ) {
                is Status.Error -> {
                    errorMessage.postValue(status.throwable?.message)
                }

                Status.Loading -> Unit

                Status.Success -> {
                    refreshReviews(reviewId)
                    mutableVideoReviewEffectFlow.emit(VideoReviewAction.HandleBackPress)
                    // only the owner of the review receives the pin result
                    if (customerId == profilePreferences.customerId) {
                        router.sendResult("PIN_SUCCESS_RESULT", Unit)
                    }
                }
            }
        }
    }
}
