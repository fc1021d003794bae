/*
 * Maps each suggestion of a RegionSearchResponse, in order, into a RegionSuggestionItem with its
 * fiasId, name and info.
 */
package app.region2

import dating.region2.RegionSearchResponse
import region.RegionItem

internal class PopularRegionMapper {

    fun mapPopularRegions(data: RegionSearchResponse): List<RegionItem> {
        return data.suggestions.map {
            RegionItem.RegionSuggestionItem(it.fiasId, it.name, it.info)
        }
    }
}
