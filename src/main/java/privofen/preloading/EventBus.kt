package privofen.preloading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * preloadingState changes only through setPreloadingState. filters, privoFen and feedTabs have
 * no setter in this interface.
 */
interface EventBus {
    val preloadingState: StateFlow<ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenPreloadingState>
    fun setPreloadingState(state: ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenPreloadingState)

    val filters: Flow<app.filters.FiltersData>
    val privoFen: Flow<ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenResult>
    val feedTabs: Flow<ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTabsData>
}
