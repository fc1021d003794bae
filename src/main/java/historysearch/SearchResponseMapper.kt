/*
 * Contract that turns a raw suggestion response into a UI suggestion model.
 */
package historysearch

import app.search.content.SearchSuggestionUiModel
import app.search.model.SearchSuggestionResponse

interface SearchResponseMapper {
    fun mapResponse(response: SearchSuggestionResponse): SearchSuggestionUiModel
}
