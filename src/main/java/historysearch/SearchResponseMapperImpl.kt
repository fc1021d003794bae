/*
 * Maps each result label of a suggestion response to a non-history suggestion item, keeping the
 * response order, and wraps the list in a UI model.
 */
package historysearch

import app.norroza.ui.SearchSuggestionItemModel
import app.search.content.SearchSuggestionUiModel
import app.search.model.SearchSuggestionResponse

class SearchResponseMapperImpl : SearchResponseMapper {

    override fun mapResponse(response: SearchSuggestionResponse): SearchSuggestionUiModel {
        val suggestions = response.results.map { responseResults ->
            SearchSuggestionItemModel(
                name = responseResults.label,
                isHistory = false,
            )
        }
        return SearchSuggestionUiModel(suggestions)
    }
}
