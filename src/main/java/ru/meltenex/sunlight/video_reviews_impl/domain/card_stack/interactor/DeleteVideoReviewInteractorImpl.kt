/*
 * Deletes the review with the given id on the IO dispatcher and returns the status of that delete
 * response as the review status.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.PrivoFenRepository

class DeleteVideoReviewInteractorImpl(
    private val repository: PrivoFenRepository,
    private val dispatchersProvider: DispatchersProvider,
) : ReviewStatusInteractor {
    override suspend fun getReviewStatus(reviewId: String): Status {
        return withContext(dispatchersProvider.io()) {
            // Only the status is kept from the repository response; any other data in it is
            // dropped.
            repository.deleteVideoReview(reviewId).status
        }
    }
}
