/*
 * Bundles search history strings with tab info models keyed by string.
 */
package app.search.content

import app.norroza.ui.ReviewSearchTabInfoItemUiModel

data class SearchFacetUiModel(
    val historyItems: List<String>,
    val tabs: Map<String, ReviewSearchTabInfoItemUiModel>
)
