/*
 * Converts each region of a RegionsResponse, keeping its order, into a RegionListItem holding id,
 * name and count.
 */
package app.region2

import dating.region2.RegionsResponse
import region.RegionItem

internal class CityRegionMapper {

    fun mapAllCities(data: RegionsResponse): List<RegionItem.RegionListItem> {
        return data.regions.map { RegionItem.RegionListItem(it.id, it.name, it.count) }
    }
}
