/*
 * Tracks the current position in a page list. An empty next id advances by one; otherwise the
 * index jumps to the last page with that id, and an unknown id leaves it unchanged.
 */
package app.feedback.ui

import ru.ixrenia.sdk.api.network.entities.Page

class CampaignPageList(items: Array<Page>) {

    private val pages: ArrayList<Page> = ArrayList()
    var currentIndex = 0
        private set
    val pageCount
        get() = pages.size

    init {
        this.pages.addAll(items)
    }

    fun moveToPage(nextPageId: String) {
        if (nextPageId == "") {
            currentIndex += 1
            return
        }
        pages.forEachIndexed { index, page ->
            if (page.id == nextPageId)
                currentIndex = index
        }
    }

    fun getCurrentPage() = pages[currentIndex]
}
