/*
 * Loads a list of video reviews for one of four request types, picking the repository call by the
 * type field. URL parameters are built first, on the caller's dispatcher. Only the repository call
 * then runs on the IO dispatcher. A restore review id, when present, replaces all other
 * parameters.
 */
package ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors

import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTab
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenData
import engine.VideoReviewsEngineInteractor
import ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenType
import ru.meltenex.sunlight.video_reviews_engine_impl.data.PrivoFenEngineRepository
import video.reviews.PrivoFenLoadingData
import dispatchers.DispatchersProvider

internal class PrivoFenEngineInteractorImpl(
  private val dispatchersProvider: DispatchersProvider,
  private val privoFenEngineRepository: PrivoFenEngineRepository
) : VideoReviewsEngineInteractor {
  override suspend fun loadPrivoFenList(data: PrivoFenLoadingData): DataWrapper<PrivoFenData> {
    // Example: restoreReviewId "42" yields {restore_review_id=42}, and anything in params is
    // ignored.
    val urlParams = if (data.restoreReviewId != null) {
      mapOf("restore_review_id" to data.restoreReviewId)
    } else {
      // Entries with null values are dropped; if params itself is null, urlParams stays null and
      // the repository receives null.
      data.params?.filterValues { it != null }
    }

    return withContext(dispatchersProvider.io()) {
      when (data.type) {
        PrivoFenType.FEEDS -> loadFeedReviews(urlParams, data.feedTab)
        PrivoFenType.BLOGGER_OWN -> loadOwnReviews(data.customerId, urlParams)
        PrivoFenType.BLOGGER_FAV -> loadFavoriteReviews(data.customerId, urlParams)
        PrivoFenType.REVIEW_SEARCH_VIDEO_FEED -> {
          // A missing search type or query is sent as an empty string rather than failing.
          val type = data.searchType ?: ""
          val query = data.searchQuery ?: ""
          loadSearchReviews(type, query, urlParams)
        }
      }
    }
  }

  private suspend fun loadFavoriteReviews(customerId: String, urlParams: Map<String, String>?): DataWrapper<PrivoFenData> =
    privoFenEngineRepository.getBloggerPrivoFenFav(customerId, urlParams)

  private suspend fun loadOwnReviews(customerId: String, urlParams: Map<String, String>?): DataWrapper<PrivoFenData> =
    privoFenEngineRepository.getBloggerPrivoFenOwn(customerId, urlParams)

  private suspend fun loadFeedReviews(urlParams: Map<String, String>?, feedTab: FeedTab?): DataWrapper<PrivoFenData> {
    // Without a tab, the repository overload that takes only the parameters is used.
    return if (feedTab != null) {
      privoFenEngineRepository.getPrivoFenFeed(urlParams, feedTab)
    } else {
      privoFenEngineRepository.getPrivoFenFeed(urlParams)
    }
  }

  private suspend fun loadSearchReviews(type: String, query: String, urlParams: Map<String, String>?): DataWrapper<PrivoFenData> {
    return privoFenEngineRepository.getObreLixSearchVideoFeed(type, query, urlParams)
  }
}
