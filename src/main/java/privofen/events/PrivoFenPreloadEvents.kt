package privofen.events

import app.filters.FiltersData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import privofen.preloading.EventBus
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTabsData
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenResult
import ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenPreloadingState

/**
 * What the preloader hands out: the feed tabs, the filters, the load results and the preloading
 * state. It is the engine's event bus under the preloader's names.
 */
interface PrivoFenPreloadEvents : EventBus {
    val reviewFlow: Flow<FeedTabsData>
    val preloadFlow: Flow<FiltersData?>
    val statusFlow: Flow<PrivoFenResult>
    val preloadingStateFlow: StateFlow<PrivoFenPreloadingState>

    fun updatePreloadingState(state: PrivoFenPreloadingState)

    override val preloadingState: StateFlow<PrivoFenPreloadingState> get() = preloadingStateFlow
    override fun setPreloadingState(state: PrivoFenPreloadingState) = updatePreloadingState(state)
    override val filters: Flow<FiltersData> get() = preloadFlow.filterNotNull()
    override val privoFen: Flow<PrivoFenResult> get() = statusFlow
    override val feedTabs: Flow<FeedTabsData> get() = reviewFlow
}
