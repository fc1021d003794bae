/*
 * Paging callbacks; the isError flag of loadNextPage defaults to false.
 */
package app.pagination

interface PaginationListener {

    fun loadNextPage(isError: Boolean = false)

    fun isLoading(): Boolean

    fun isLastPage(): Boolean
}
