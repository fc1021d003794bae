package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the list at its top when items are inserted at the start
 */
internal class ScrollToTopObserver(
    private val fragment: ObreLixSearchFragment
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(startPosition: Int, itemCount: Int) {
        super.onItemRangeInserted(startPosition, itemCount)

        // Only inserts at the very start scroll; without this, rows prepended above the view would
        // push the visible top item down.
        if (startPosition == 0) {
            fragment.binding.recyclerViewSearchResult.scrollToPosition(0)
        }
    }

}
