package listeners

/**
 * Paging of the videos screen: the next page, and a retry after an error row.
 */
interface VideoItemActions {

    fun loadNextPage()

    fun retryLoad()
}
