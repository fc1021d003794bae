/*
 * Defines the row kinds of a search list: a header with a clear-button label and title flag, and a
 * history row whose text carries spans.
 */
package app.search.content

import android.text.SpannableString

sealed class SearchItem {

    data class HeaderItem(
        val label: String,
        val clearButtonLabel: String,
        val isShowTitle: Boolean
    ) : SearchItem()

    data class HistoryItem(
        val name: SpannableString,
        val startDrawableRes: Int,
        val imageDrawableRes: Int,
        val isEnableRemove: Boolean
    ) : SearchItem()

}
