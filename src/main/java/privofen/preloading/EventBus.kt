package privofen.preloading

import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.t_2

/**
 * preloadingState changes only through setPreloadingState. filters, privoFen and feedTabs have
 * no setter in this interface.
 */
interface EventBus {
    val preloadingState: t_2<ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenPreloadingState>
    fun setPreloadingState(state: ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenPreloadingState)

    val filters: d_2<app.filters.FiltersData>
    val privoFen: d_2<ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenResult>
    val feedTabs: d_2<ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTabsData>
}
