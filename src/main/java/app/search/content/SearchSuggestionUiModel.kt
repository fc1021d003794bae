/*
 * Wraps a list of suggestion item models as one UI state.
 */
package app.search.content

import app.norroza.ui.SearchSuggestionItemModel

data class SearchSuggestionUiModel(
    val results: List<SearchSuggestionItemModel>
)
