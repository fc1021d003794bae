/*
 * Converts a search history model into a list with an optional header followed by one row per
 * suggestion. mapHistory decides whether to show the header and hands each entry to
 * buildSearchItem. That method picks icons by whether the entry is history and bolds the leading
 * characters covered by the typed query.
 */
package historysearch

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import app.drawable.DrawableResources
import app.norroza.ui.SearchHistoryUiModel
import app.norroza.ui.SearchSuggestionItemModel
import app.search.content.SearchItem

class HistorySearchMapperImpl : HistorySearchMapper {

    override fun mapHistory(historyUiModel: SearchHistoryUiModel?): List<SearchItem> {
        // The header needs a non-empty item list and isHistory equal to true; null or false hides
        // it.
        val showHeader =
            historyUiModel?.items?.isNotEmpty() == true && historyUiModel.isHistory == true
        val header = if (showHeader) {
            SearchItem.HeaderItem(
                label = historyUiModel?.label ?: "",
                clearButtonLabel = historyUiModel?.clearButtonUiModel?.label ?: "",
                isShowTitle = showHeader
            )
        } else {
            null
        }
        val items = historyUiModel?.items?.map { searchSuggestionItemModel ->
            buildSearchItem(searchSuggestionItemModel, historyUiModel.searchQueryLength)
        } ?: listOf()

        // A null model or null items yields an empty list; otherwise any header comes first.
        return listOfNotNull(header) + items
    }

    private fun buildSearchItem(
        item: SearchSuggestionItemModel,
        searchQueryLength: Int?
    ): SearchItem.HistoryItem {
        val imageDrawable = if (item.isHistory) {
            DrawableResources.ic_time__review_search
        } else {
            DrawableResources.ic_search__review_search
        }
        val cancelDrawable = if (item.isHistory) {
            DrawableResources.ic_cross__review_search
        } else {
            DrawableResources.ic_arrow_right_top__review_search
        }

        val label = item.name
        val spannableTitle = SpannableString(label)

        // Highlight the part of the label that matches the typed query
        val length = searchQueryLength?.coerceAtMost(label.length)
        // The query length is capped at the label length, so a query of 5 on "abc" bolds 0..3; a
        // null length bolds nothing.
        if (length != null) {
            val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)
            spannableTitle.setSpan(boldSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Only history rows can be removed; their second icon is a cross, while other rows get an
        // arrow.
        return SearchItem.HistoryItem(
            name = spannableTitle,
            startDrawableRes = imageDrawable,
            imageDrawableRes = cancelDrawable,
            isEnableRemove = item.isHistory
        )
    }
}
