/*
 * Assembles the flat region selection list from three sections, each opened by a header item with
 * a string resource. The optional first section is the recommended detected city. Popular cities
 * come next, then all cities sorted by name. CityItemMapper supplies the city items, and the
 * nested comparator orders them.
 */
package region.selection2

import app.model.state2.DetectedRegion
import app.region.RegionItem
import app.resources16.StringProvider
import regions.R
import region.model.RegionsResponse
import comparison.CompareUtils

class RegionListBuilder(
    private val resourceProvider: StringProvider,
    private val mapper: CityItemMapper
) {
    fun buildItems(
        data: RegionsResponse,
        detectedCity: DetectedRegion?
    ): List<RegionItem> {
        val cities = mapper.mapAllCities(data)
        // Popular cities are the first popularCount entries in response order; a count above the
        // list size yields every city.
        val popular = cities.take(data.popularCount)
        // sortedWith returns a new list, so popular keeps the response order while this section is
        // alphabetical.
        val sortedCities = cities.sortedWith(ByNameComparator())

        val items = mutableListOf<RegionItem>()

        // Блок автоопределения, если есть
        if (detectedCity != null) {
            items.add(RegionItem.RegionHeaderItem(resourceProvider.getString(R.string.recommended_region)))
            items.add(
                RegionItem.RegionRecommendItem(
                    id = detectedCity.fiasId,
                    name = detectedCity.cityName
                )
            )
        }

        items.add(RegionItem.RegionHeaderItem(resourceProvider.getString(R.string.popular_regions)))
        items.addAll(popular)

        items.add(RegionItem.RegionHeaderItem(resourceProvider.getString(R.string.all_cities)))
        items.addAll(sortedCities)

        return items
    }

    class ByNameComparator : Comparator<RegionItem.RegionListItem> {
        override fun compare(
            o: RegionItem.RegionListItem,
            o1: RegionItem.RegionListItem
        ) = CompareUtils.compare(
            o.name,
            o1.name
        )
    }
}
