/*
 * Maps every region in a RegionsResponse to a RegionListItem with its id, name and count, keeping
 * response order; no regions gives an empty list.
 */
package region.selection2

import app.region.RegionItem
import region.model.RegionsResponse

class CityItemMapper {
    fun mapAllCities(data: RegionsResponse): List<RegionItem.RegionListItem> {
        return data.regions.map {
            RegionItem.RegionListItem(
                id = it.id,
                name = it.name,
                count = it.count,
            )
        }
    }
}
