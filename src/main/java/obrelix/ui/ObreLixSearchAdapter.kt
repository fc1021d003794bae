/*
 * Builds a list adapter for search items that diffs with TabDiffCallback and draws rows through
 * two delegates, both wired to the same ObreLixSearchListener.
 */
package obrelix.ui

import adapter.BaseListAdapter
import app.search.content.SearchItem
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.adapter.headerDelegate
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.adapter.infoNameDelegate

internal class ObreLixSearchAdapter(listener: ObreLixSearchListener) : BaseListAdapter<SearchItem>(
    TabDiffCallback(),
    infoNameDelegate(listener),
    headerDelegate(listener)
) {
}
