package ru.meltenex.sunlight.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the last visible item comes within preloadItemsCount of the end
 * while the list scrolls towards it, or after a layout (dx and dy 0): a first page that doesn't
 * fill the screen shows its end.
 */
class PaginationScrollListener(
    private val preloadItemsCount: Int,
    private val onLoadNextPage: () -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx < 0 || dy < 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible >= layoutManager.itemCount - 1 - preloadItemsCount) {
            onLoadNextPage()
        }
    }
}
