/*
 * Pairs one set of tab content items with pagination data and an optional feed-end marker.
 */
package app.search.content

import ru.meltenex.sunlight.network.model.Pagination
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedEnd

data class TabContentUiModel(
    val items: List<TabContentItem>,
    val pagination: Pagination,
    val feedEnd: FeedEnd?
)
