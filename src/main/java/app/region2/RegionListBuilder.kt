/*
 * Assembles the flat list of region rows, with header rows whose text comes from StringProvider.
 * The list holds an optional recommended section for the detected city, then a popular section,
 * then every city sorted by name. CityRegionMapper supplies the city items once, and both the
 * popular and all-cities sections draw from that one list.
 */
package app.region2

import comparison.CompareUtils
import app.resources15.RegionStrings
import app.resources16.StringProvider
import dating.region2.RegionsResponse
import region.DatingDetectedRegion as DetectedRegion
import region.RegionItem

internal class RegionListBuilder(
        private val resourceProvider: StringProvider,
        private val mapper: CityRegionMapper
) {

    fun buildRegionList(data: RegionsResponse, detectedCity: DetectedRegion?)
            : List<RegionItem> {
        val regionItems = mapper.mapAllCities(data)
        // The popular items are the first popularCount entries in response order, taken before
        // sorting, so they appear again under all cities. With popularCount 3 of 10 cities, the
        // list gets 3 plus 10 items.
        val popularItems = regionItems.take(data.popularCount)
        val allCities = regionItems.sortedWith(RegionNameComparator())

        val regions = mutableListOf<RegionItem>().apply {
            // The recommended header and item are added only when a city was detected.
            if (detectedCity != null) {
                add(RegionItem.RegionHeaderItem(resourceProvider.getString(RegionStrings.recommended_region)))
                add(RegionItem.RegionRecommendItem(detectedCity.fiasId, detectedCity.cityName))
            }

            add(RegionItem.RegionHeaderItem(resourceProvider.getString(RegionStrings.popular_regions)))
            addAll(popularItems)

            add(RegionItem.RegionHeaderItem(resourceProvider.getString(RegionStrings.all_cities)))
            addAll(allCities)
        }

        return regions
    }

    private class RegionNameComparator : Comparator<RegionItem.RegionListItem> {

        override fun compare(region1: RegionItem.RegionListItem, region2: RegionItem.RegionListItem): Int {
            // Name ordering is left entirely to CompareUtils.compare.
            return CompareUtils.compare(region1.name, region2.name)
        }
    }
}
