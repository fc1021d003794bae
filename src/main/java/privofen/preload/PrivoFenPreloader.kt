/*
 * Declares the sending side of the preload events. Callers suspend while pushing a filters
 * request, feed tab data or a result, and the flows they feed come from PrivoFenPreloadEvents.
 */
package privofen.preload

import app.filters.FiltersData
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTabsData
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenResult
import privofen.events.PrivoFenPreloadEvents

interface PrivoFenPreloader : PrivoFenPreloadEvents {
    suspend fun sendPreloadRequest(data: FiltersData?)
    suspend fun sendReview(data: FeedTabsData)
    suspend fun sendStatus(status: PrivoFenResult)
}
