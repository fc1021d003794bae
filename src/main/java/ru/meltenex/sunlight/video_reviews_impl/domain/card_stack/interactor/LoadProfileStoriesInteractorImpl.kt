/*
 * Loads a user's stories on the IO dispatcher, excluding one review id, and maps each item into a
 * VideoClip with its id, media url and text.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.PrivoFenRepository
import app.privofen.ui.VideoClip

class LoadProfileStoriesInteractorImpl(
    private val repository: PrivoFenRepository,
    private val dispatchersProvider: DispatchersProvider,
) : SimilarPrivoFenInteractor {
    override suspend fun getSimilarReviews(userId: String, excludeReviewId: String): List<VideoClip> {
        return withContext(dispatchersProvider.io()) {
            val data = repository.getStoriesList(userId, excludeReviewId).data
            // A response without data gives an empty list instead of failing.
            val items = data?.items ?: emptyList()
            items.map { item ->
                VideoClip(
                    id = item.id,
                    url = item.media.url ?: "",
                    text = item.text ?: ""
                )
            }
        }
    }
}
