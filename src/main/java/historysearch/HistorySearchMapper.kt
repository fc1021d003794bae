/*
 * Contract that turns an optional search history model into display list items.
 */
package historysearch

import app.norroza.ui.SearchHistoryUiModel
import app.search.content.SearchItem

interface HistorySearchMapper {
    fun mapHistory(historyUiModel: SearchHistoryUiModel?): List<SearchItem>
}
