/*
 * Contract for turning a search facet response into its UI model.
 */
package profile

import app.search.content.SearchFacetUiModel
import app.search.model.SearchFacetResponse

interface TabsResponseMapper {
    fun mapTabs(response: SearchFacetResponse): SearchFacetUiModel
}
