/*
 * Runs one search query against the repository and drives the boundary through the result. Each
 * call first resets per-tab flags, contents, visibility and selection, and turns loading on, then
 * stops at once for a blank query. On success it maps the response into per-tab info and history
 * suggestions, and attaches that info to the boundary's current tabs. It then fetches content for
 * every non-empty tab concurrently and publishes the collected contents. Last, it reveals the
 * selected tab; on a failed load it shows the stub, error and loading-off state instead.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.domain

import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import profile.ProfileTabContentMapper
import profile.TabsResponseMapper
import app.norroza.ui.RenreRelTabUiModel
import app.norroza.ui.SearchSuggestionItemModel
import app.search.content.TabContentUiModel
import app.search.model.BaseResponse2
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Pagination
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.play_share_review_search_api.model.AcceptableTypeUiModel
import java.util.concurrent.ConcurrentHashMap

internal class ObreLixSearchTabsInfoInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val repository: SearchRepository,
    private val obreLixSearchBoundary: ObreLixSearchBoundary,
    private val facetMapper: TabsResponseMapper,
    private val tabContentMapper: ProfileTabContentMapper
) : SearchHistory {

    /**
     * All boundary calls below, including those from the async tab loads, run on the io
     * dispatcher.
     */
    override suspend fun getTabsInfo(query: String) = withContext(dispatchersProvider.io()) {
        // The reset comes before any load, so results or errors from a previous query do not stay
        // visible while this one loads.
        obreLixSearchBoundary.setTabTypeAndErrorState(isAll = true)
        obreLixSearchBoundary.setTabContents(mapOf())
        obreLixSearchBoundary.setTabContentVisibility(isAll = true)
        obreLixSearchBoundary.setStubVisibility(isAll = true)
        obreLixSearchBoundary.setTabContentLoadingVisibility(isAll = true)
        obreLixSearchBoundary.setListVisibility(isVisible = false)
        obreLixSearchBoundary.setResultsVisibility(isVisible = false)
        obreLixSearchBoundary.setFocused(false)
        obreLixSearchBoundary.setSearchText(query)
        obreLixSearchBoundary.setAdapterState(isAll = true)
        obreLixSearchBoundary.setSelectedPosition(null)
        obreLixSearchBoundary.setLoading(true)
        // A blank query stops here, leaving the reset state with loading off.
        if (query.isBlank()) {
            obreLixSearchBoundary.setLoading(false)
            return@withContext
        }
        val wrapper = repository.loadSuggestions(query)
        when (wrapper.status) {
            // Loading keeps the spinner on and fetches no tab content.
            Status.Loading -> {
                obreLixSearchBoundary.setLoading(true)
            }

            Status.Success -> {
                val facetUiModel = wrapper.data?.let(facetMapper::mapTabs)
                // The stub shows only for a tab that is both empty and selected: an empty but
                // unselected tab gets false.
                facetUiModel?.tabs?.forEach { (type, tab) -> obreLixSearchBoundary.setStubVisibility(type to (tab.isEmpty && tab.isSelected)) }
                // Tabs whose type has no entry in the response get a null infoTab, so
                // getAllContent skips them.
                val augmentedTabUiModels = obreLixSearchBoundary.getTabs().map { RenreRelTabUiModel -> RenreRelTabUiModel.copy(infoTab = facetUiModel?.tabs?.entries?.find { it.key == RenreRelTabUiModel.type }?.value) }
                obreLixSearchBoundary.setTabs(augmentedTabUiModels)
                obreLixSearchBoundary.setListVisibility(isVisible = true)
                // Each history item becomes a suggestion built with a second argument of true, and
                // a missing response gives an empty list.
                obreLixSearchBoundary.setSuggestions(facetUiModel?.historyItems?.map { SearchSuggestionItemModel(it, true) }.orEmpty())
                // The withContext scope is passed in, so the async loads run as its children.
                getAllContent(this, augmentedTabUiModels, query)
            }

            is Status.Error -> {
                obreLixSearchBoundary.setStubVisibility(isAll = true)
                obreLixSearchBoundary.setLoading(false)
                obreLixSearchBoundary.setHasError(true)
            }
        }
    }

    // Loads the content of every non-empty tab in parallel, then shows the selected tab.
    private suspend fun getAllContent(
        scope: CoroutineScope,
        augmentedTabUiModels: List<RenreRelTabUiModel>,
        query: String,
    ) {
        // Filled from several async blocks that may run at once, so it is a concurrent map.
        val tabContentUiModels = ConcurrentHashMap<String, TabContentUiModel>()

        // Tabs with a null or empty infoTab are skipped; for example, of three tabs where one
        // lacks info and one is empty, only one request is made.
        augmentedTabUiModels.filter { (it.infoTab != null) && !it.infoTab.isEmpty }.map { tab ->
            scope.async {
                val wrapper = when (tab.type) {
                    // The profile type uses the profile endpoint, and any other type uses the clip
                    // endpoint.
                    AcceptableTypeUiModel.PROFILE.typeName -> repository.getProfileTabsContent(tab.type, query)
                    else -> repository.getClipTabsContent(tab.type, query)
                }
                tabContentUiModels.put(tab.type, buildTabContent(wrapper, tab.type))
            }
        }.awaitAll()

        // Contents are published only after every load has finished, in one call.
        obreLixSearchBoundary.setTabContents(tabContentUiModels)
        obreLixSearchBoundary.setLoading(isLoading = false)
        obreLixSearchBoundary.setResultsVisibility(isVisible = true)
        // With no selected tab, the type falls back to an empty string, and that pair is still
        // sent.
        augmentedTabUiModels.find { it.infoTab?.isSelected == true }?.type.orEmpty().let { type -> obreLixSearchBoundary.setTabContentVisibility(type to true) }
    }

    /**
     * Always returns a model, so each fetched tab gets a map entry. Success maps the data, falling
     * back to the empty default if the data or the mapper result is null. Any other status hides
     * that tab, stops loading, shows results and flags the tab's error.
     */
    private fun buildTabContent(response: DataWrapper<out Any>, tabType: String): TabContentUiModel {
        var result = TabContentUiModel(listOf(), Pagination(null, null), null)
        when (response.status) {
            Status.Success -> {
                obreLixSearchBoundary.setTabTypeAndErrorState(tabType to false)
                response.data?.let { result = tabContentMapper.mapTabContent(it) ?: result }
            }

            else -> {
                obreLixSearchBoundary.setTabContentVisibility(tabType to false)
                obreLixSearchBoundary.setLoading(isLoading = false)
                obreLixSearchBoundary.setResultsVisibility(isVisible = true)
                obreLixSearchBoundary.setTabTypeAndErrorState(tabType to true)
            }
        }
        return result
    }
}
