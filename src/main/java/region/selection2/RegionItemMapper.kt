/*
 * Turns each region suggestion into a RegionSuggestionItem, using its fiasId as the id and keeping
 * name, info and response order.
 */
package region.selection2

import app.region.RegionItem
import region.model.RegionSearchResponse

class RegionItemMapper {
    fun mapPopularRegions(data: RegionSearchResponse): List<RegionItem> {
        return data.regionSuggestions.map {
            RegionItem.RegionSuggestionItem(
                id = it.fiasId,
                name = it.name,
                info = it.info
            )
        }
    }
}
