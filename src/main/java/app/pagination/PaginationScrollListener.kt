/*
 * On every scroll event, hides the keyboard and reports true while the user drags, otherwise
 * reports false. It then asks for the next page once the first visible item comes near the end of
 * the list.
 */
package app.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.recycler.ScrollDirectionLocker

class PaginationScrollListener(
    private val paginationListener: PaginationListener,
    private val layoutManager: LinearLayoutManager,
    private val keyboardAction: KeyboardAction
) : ScrollDirectionLocker() {
    companion object {
        private const val PAGE_SIZE = 5
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // This is the layout manager's total item count, not just the visible items.
        val visibleItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            keyboardAction.hideKeyboard()
            keyboardAction.onScrollChanged(true)
        } else {
            keyboardAction.onScrollChanged(false)
        }

        if (!paginationListener.isLoading()) {
            // Triggers when the first visible position is within PAGE_SIZE of the last index and
            // the list is not at position 0. With 20 items, position 14 loads (14+5 ≥ 19), 13 does
            // not, and position 0 never does.
            if ((firstVisibleItemPosition + PAGE_SIZE >= visibleItemCount - 1

                        )
                && !paginationListener.isLastPage()
                && firstVisibleItemPosition > 0
            ) {
                paginationListener.loadNextPage()
            }
        }
    }
}
