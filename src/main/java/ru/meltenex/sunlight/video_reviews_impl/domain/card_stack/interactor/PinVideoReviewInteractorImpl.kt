/*
 * Pins or unpins a review by moving the repository call onto the IO dispatcher and returning only
 * the status of the wrapped response.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.PrivoFenRepository

internal class PinVideoReviewInteractorImpl(
    private val repository: PrivoFenRepository,
    private val dispatchersProvider: DispatchersProvider
) : PinVideoReviewInteractor {

    override suspend fun pin(reviewId: String): Status {
        // withContext suspends the caller until the repository call finishes, so a caller on the
        // main thread gets the status without blocking that thread.
        return withContext(dispatchersProvider.io()) {
            repository.pinVideoReview(reviewId).status
        }
    }

    override suspend fun unpin(reviewId: String): Status {
        return withContext(dispatchersProvider.io()) {
            repository.unpinVideoReview(reviewId).status
        }
    }
}
