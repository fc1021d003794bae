/*
 * Tracks page links for a stack of review cards, keeping one slot per card, where only the edge
 * cards of a loaded batch hold links to neighbouring pages. initPages or applyData fills the slots
 * from loaded data. onPageChanged watches the visible position and calls the injected next or
 * previous loader when the user nears either end. The loaders receive params read from the
 * outermost slots, so the edge slots must stay in step with the cards shown.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import java.util.LinkedList
import ru.meltenex.sunlight.play_share_user_activity.presentation.model.LoadDirection
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenData

class PrivoFenPagingController(
    private val onLoadNextPage: (PageParams) -> Unit,
    private val onLoadPrevPage: (PageParams) -> Unit,
) {

    /**
     * Same length as the card list; a null slot means that card carries no page links.
     */
    private val pages: LinkedList<PageLinks?> = LinkedList()

    /**
     * Last position seen by onPageChanged, used to tell forward from backward movement.
     */
    private var currentPosition = 0

    private fun loadNextPage() {
        getNextPageParams()?.let {
            onLoadNextPage(it)
        }
    }

    private fun loadPrevPage() {
        getPrevPageParams()?.let {
            onLoadPrevPage(it)
        }
    }

    private fun buildPages(
        loadDirection: LoadDirection?,
        privoFenData: PrivoFenData,
    ): List<PageLinks?> {
        val prev = privoFenData.pagination?.prevPage?.let { PageParams(it) }
        // When feedNext is present, its params take precedence over the pagination's next page; a
        // feedNext without url params yields an empty map.
        val next = if (privoFenData.feedNext != null) {
            PageParams(privoFenData.feedNext?.feedUrlParams ?: emptyMap())
        } else {
            privoFenData.pagination?.nextPage?.let { PageParams(it) }
        }
        val pagination = PageLinks(prev, next)
        // With NEXT only the last slot gets links, with PREVIOUS only the first, and with null
        // both; for 3 reviews and NEXT the result is [null, null, links]. No reviews gives an
        // empty list.
        return MutableList<PageLinks?>(privoFenData.reviews.size) { null }.apply {

            if ((loadDirection == LoadDirection.NEXT || loadDirection == null) && isNotEmpty()) {
                this[this.lastIndex] = pagination
            }
            if ((loadDirection == LoadDirection.PREVIOUS || loadDirection == null) && isNotEmpty()) {
                this[0] = pagination
            }
        }
    }

    fun getNextPageParams(): PageParams? {
        // Reads the tail slot, so a null tail means no next page is requested.
        return pages.last?.nextPage
    }

    fun getPrevPageParams(): PageParams? {
        return pages.first?.prevPage
    }

    fun initPages(size: Int, pagination: PageLinks) {
        val newPages = MutableList<PageLinks?>(size) { null }.apply {
            // Only the tail holds the links, so with more than one slot getPrevPageParams returns
            // null until a PREVIOUS batch is prepended.
            this[this.lastIndex] = pagination
        }
        pages.clear()
        pages.addAll(newPages)
    }

    fun applyData(loadDirection: LoadDirection?, privoFenData: PrivoFenData) {
        val newPages = buildPages(loadDirection, privoFenData)
        when (loadDirection) {
            // A null direction is a fresh load that replaces every slot.
            null -> {
                pages.apply {
                    clear()
                    addAll(newPages)
                }
            }
            LoadDirection.NEXT -> {
                if (pages.isNotEmpty()) {
                    // The old tail stops being an edge once a page is appended, so its next-page link
                    // is dropped before the new page is added.
                    pages[pages.lastIndex] = if (pages.size == 1) pages[0]?.let { PageLinks(it.prevPage, null) } else null
                }
                pages.addAll(newPages)
            }
            LoadDirection.PREVIOUS -> {
                if (pages.isNotEmpty()) {
                    // Mirrors the NEXT case: a lone slot keeps its next link, otherwise the old
                    // head slot is cleared before the new batch is prepended.
                    pages[0] = if (pages.size == 1) pages[0]?.let { PageLinks(null, it.nextPage) } else null
                }
                pages.addAll(0, newPages)
            }
        }
    }

    fun onPageChanged(position: Int, lastIndex: Int) {
        Logger2.logVerbose(TAG, "onPageChanged: position=$position, lastIndex=$lastIndex, currentPosition=$currentPosition")
        // Out-of-range positions are reported to Crashlytics and ignored, leaving currentPosition
        // unchanged.
        if (position < 0 || position >= pages.size) {
            FirebaseCrashlytics.getInstance().recordException(Throwable("PrivoFenPagingController: position is out of range position=$position, range=${pages.indices}"))
            return
        }
        when {
            // Staying put or moving forward to within two cards of lastIndex loads the next page;
            // e.g. lastIndex 9, position 7, currentPosition 6 gives 9 - 7 = 2.
            currentPosition <= position && lastIndex - position <= 2 -> {
                Logger2.logVerbose(TAG, "onPageChanged: loadNext()")
                loadNextPage()
            }
            // Moving backward onto one of the first three cards loads the previous page.
            currentPosition > position && position <= 2 -> {
                Logger2.logVerbose(TAG, "onPageChanged: loadPrev()")
                loadPrevPage()
            }
        }
        currentPosition = position
    }

    fun resetCurrentPosition() {
        // Since positions are never negative here, the next onPageChanged then counts as forward
        // movement.
        currentPosition = 0
    }

    companion object {
        private const val TAG = "PrivoFenPagingController"
    }

    /**
     * Query params of a page request.
     */
    @JvmInline
    value class PageParams(val params: Map<String, String>)

    /**
     * Links to the previous and next pages, kept on the edge items of a loaded page.
     */
    class PageLinks(
        val prevPage: PageParams?,
        val nextPage: PageParams?,
    ) {
        /**
         * Two links are equal when both page params match, which compares the wrapped maps.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageLinks) return false

            if (prevPage != other.prevPage) return false
            if (nextPage != other.nextPage) return false

            return true
        }

        override fun hashCode(): Int {
            var result = prevPage?.hashCode() ?: 0
            result = 31 * result + (nextPage?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Pagination(prevPage=$prevPage, nextPage=$nextPage)"
        }
    }
}
