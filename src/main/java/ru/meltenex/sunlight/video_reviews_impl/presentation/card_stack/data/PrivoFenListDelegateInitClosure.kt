/*
 * Runs the initial list load for a PrivoFenListDelegate. It prefers the forced request over the
 * delegate's own, maps it with the customer id and current feed tab, and awaits the interactor.
 * Data from a success goes to onPrivoFenData, and an error shows its message, or an empty string
 * if there is none.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data

import review.feed.FeedRequest
import kotlinx.coroutines.CoroutineScope
import ru.meltenex.sunlight.network.model.Status

internal class PrivoFenListDelegateInitClosure(
    private val forcedVideoReviewNavModel: FeedRequest?,
    private val delegate: PrivoFenListDelegate,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val feedRequest = forcedVideoReviewNavModel ?: delegate.videoReviewNavModel
        // The tab is read once, so the same tab is sent with the request and reported as loaded
        // even if it changes during the load.
        val feedTab = delegate.feedTabDataHolderDelegate.feedTabFlow.value

        val data = delegate.privoFenLoadingDataMapper.map(
            privoFenNavModel = feedRequest,
            customerId = delegate.customerId,
            feedTab = feedTab,
        )

        val wrapper = delegate.privoFenEngineInteractor.loadPrivoFenList(data)
        when (val status = wrapper.status) {
            is Status.Success -> wrapper.data?.let {
                delegate.onPrivoFenData(
                    data = it,
                    loadedFeedTab = feedTab,
                    dots = it.dots,
                )
            }
            is Status.Error -> delegate.showError(status.throwable?.message.orEmpty())
            else -> Unit
        }
    }
}
