/*
 * Debounces typed search queries and turns repository results into suggestion items that are shown
 * through the boundary. saveQuery cancels any pending job, waits 250 ms, then loads results for a
 * non-empty query and maps them via mapSuggestions. It then hides the list and results views and
 * shows the suggestions. The job field holds the single pending search shared across calls.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.domain

import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import historysearch.SearchResponseMapper
import app.search.model.SearchSuggestionResponse
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import app.norroza.ui.SearchSuggestionItemModel
import util.PairFactory

class ObreLixSearchSuggestInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val repository: SearchRepository,
    private val obreLixSearchBoundary: ObreLixSearchBoundary,
    private val suggestionMapper: SearchResponseMapper
) : SearchQueryStore {

    /**
     * Holds the most recently launched search and is replaced on each saveQuery call made while
     * search is enabled.
     */
    private var job: Job? = null

    private fun mapSuggestions(
        dataWrapper: DataWrapper<SearchSuggestionResponse>
    ): List<SearchSuggestionItemModel>? {
        // Only a Success status with non-null data yields items; any other status gives null,
        // which stops saveQuery from touching the views.
        return when (dataWrapper.status) {
            Status.Success -> {
                dataWrapper.data?.let {
                    // The mapped results go to the boundary, and the value it returns becomes the
                    // suggestion list.
                    obreLixSearchBoundary.replaceSuggestions(suggestionMapper.mapResponse(it).results)
                }
            }

            is Status.Error -> null

            else -> null
        }
    }

    override suspend fun saveQuery(query: String, scope: CoroutineScope) {
        return withContext(dispatchersProvider.io) {
            if (obreLixSearchBoundary.isSearchEnabled()) {
                // A newer query replaces the pending search
                job?.cancel()
                job = scope.launch {
                    // Debounce typing before querying
                    delay(250)
                    val pair = if (query.isEmpty()) {
                        null
                    } else {
                        obreLixSearchBoundary.setSelectedSearch(PairFactory.create(query, false))
                        val response = repository.loadSearchResults(query = query)
                        // Pairs the items with the query length, so "cat" gives 3.
                        PairFactory.create(mapSuggestions(response), query.length)
                    }
                    // An empty query shows null items and length, while a failed load leaves the
                    // current display unchanged.
                    if (query.isEmpty() || pair?.first != null) {
                        obreLixSearchBoundary.setListVisibility(false)
                        obreLixSearchBoundary.setResultsVisibility(false)
                        obreLixSearchBoundary.showSuggestions(pair?.first, pair?.second)
                    }
                }
            }
        }
    }

    companion object
}
