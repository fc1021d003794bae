/*
 * Builds the search facet UI model, passing history items through unchanged and mapping each tab
 * entry through TabInfoMapper.
 */
package profile

import app.search.content.SearchFacetUiModel
import app.search.model.SearchFacetResponse

class TabsResponseMapperImpl(
    private val tabInfoMapper: TabInfoMapper
) : TabsResponseMapper {

    override fun mapTabs(response: SearchFacetResponse): SearchFacetUiModel {
        val sortFilters = response.historyItems
        val tabs = response.tabs

        return SearchFacetUiModel(
            historyItems = sortFilters,
            tabs = tabs.mapValues { entry ->
                tabInfoMapper.mapTabInfo(entry)
            }
        )
    }
}
