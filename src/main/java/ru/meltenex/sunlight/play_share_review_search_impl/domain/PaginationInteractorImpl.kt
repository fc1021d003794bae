/*
 * Loads more pages of search results per tab and merges them into the tab contents held by the
 * search boundary. getNextPage reads the query and next-page cursor from the boundary and picks
 * the profile or clip repository call. handleResponse then appends the items, updates the paging
 * flags and sets the loading, visibility and error state. The isLoading, noNextPage and noPrevPage
 * fields persist across calls, and resetTab re-derives the two page flags from the stored
 * pagination.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.domain

import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.search.model.BaseResponse2
import profile.ProfileTabContentMapper
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Pagination
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.play_share_review_search_api.model.AcceptableTypeUiModel
import util.PairFactory

class PaginationInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val repository: SearchRepository,
    private val tabContentMapper: ProfileTabContentMapper,
    private val obreLixSearchBoundary: ObreLixSearchBoundary
) : SearchTabsView {

    /**
     * Set true when getNextPage starts and false once a non-Loading response is handled; it is
     * exposed through isSearchActive and setLoading.
     */
    private var isLoading = false
    private var noNextPage: Boolean = false
    private var noPrevPage: Boolean = false

    private suspend fun handleResponse(
        type: String,
        response: DataWrapper<out Any>?,
        scope: CoroutineScope
    ) {
        // A null response falls to the else branch and is handled like an error, while Loading
        // changes nothing, not even isLoading.
        when (response?.status) {
            Status.Loading -> {
            }
            Status.Success -> {
                val outcomeModel = response.data?.let { tabContentMapper.mapTabContent(it) }
                // Append the new page to the matching tab, leave other tabs untouched
                val result = obreLixSearchBoundary.getTabContents().mapValues {
                    if (it.key == type) {
                        // Pagination is replaced by the newest page's cursors rather than merged.
                        // A missing mapped result sets both cursors to null, which marks both
                        // directions as exhausted below.
                        it.value.copy(
                            items = it.value.items + outcomeModel?.items.orEmpty(),
                            pagination = outcomeModel?.pagination
                                ?: Pagination(nextPage = null, prevPage = null)
                        )
                    } else {
                        it.value
                    }
                }

                when {
                    // The conditions read the flags as they were before this response. For
                    // example, with noPrevPage false and noNextPage true, next stays exhausted and
                    // prev comes from the new cursor. In the mirrored case, prev stays exhausted
                    // and next comes from the new cursor. Otherwise both flags come from the new
                    // cursors.
                    isPrevPageExhausted().not() && isEmpty() -> {
                        noNextPage = true
                        noPrevPage =
                            result[type]?.pagination?.prevPage == null
                    }
                    isPrevPageExhausted() && isEmpty().not() -> {
                        noNextPage =
                            result[type]?.pagination?.nextPage == null
                        noPrevPage = true
                    }
                    else -> {
                        noNextPage =
                            result[type]?.pagination?.nextPage == null
                        noPrevPage =
                            result[type]?.pagination?.prevPage == null
                    }
                }

                isLoading = false
                obreLixSearchBoundary.setSuggestionsLoading(false)
                obreLixSearchBoundary.setTabContents(result)
                // Hides the tab's loader and shows its content, whereas the error branch hides
                // both and raises the tab's error flag.
                obreLixSearchBoundary.setTabContentLoadingVisibility(PairFactory.create(type, false))
                obreLixSearchBoundary.setTabContentVisibility(PairFactory.create(type, true))
            }
            else -> {
                isLoading = false
                obreLixSearchBoundary.setTabContentLoadingVisibility(PairFactory.create(type, false))
                obreLixSearchBoundary.setTabContentVisibility(PairFactory.create(type, false))
                obreLixSearchBoundary.setSuggestionsLoading(false)
                obreLixSearchBoundary.setTabTypeAndErrorState(PairFactory.create(type, true))
            }
        }
    }

    override fun isSearchActive(): Boolean = isLoading

    override fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    override suspend fun getNextPage(
        type: AcceptableTypeUiModel,
        isError: Boolean
    ) = withContext(dispatchersProvider.io()) {
        // A retry after an error swaps the tab from content to its loader, while a normal load
        // shows the suggestions loader instead.
        if (isError) {
            obreLixSearchBoundary.setTabContentVisibility(PairFactory.create(type.typeName, false))
            obreLixSearchBoundary.setTabContentLoadingVisibility(PairFactory.create(type.typeName, true))
        }
        isLoading = true
        val searchText = obreLixSearchBoundary.getSearchText()
        val nextPage = obreLixSearchBoundary.getTabContents()[type.typeName]?.pagination?.nextPage.orEmpty()
        if (isError.not()) {
            obreLixSearchBoundary.setSuggestionsLoading(true)
        }
        val typeName = type.typeName
        // Only PROFILE uses the profile request; every other tab type goes to the clip request.
        val result = when (type) {
            AcceptableTypeUiModel.PROFILE -> repository.getProfileTabsContent(
                type = typeName,
                query = searchText,
                nextPage = nextPage
            )
            else -> repository.getClipTabsContent(
                type = typeName,
                query = searchText,
                nextPage = nextPage
            )
        }
        handleResponse(typeName, result, this)
    }

    override fun resetTab(type: AcceptableTypeUiModel) {
        // A tab with no entry in the map counts as exhausted in both directions.
        noPrevPage = obreLixSearchBoundary.getTabContents()[type.typeName]?.pagination?.prevPage == null
        noNextPage = obreLixSearchBoundary.getTabContents()[type.typeName]?.pagination?.nextPage == null
    }

    fun isPrevPageExhausted(): Boolean = noPrevPage

    override fun isEmpty(): Boolean = noNextPage
}
