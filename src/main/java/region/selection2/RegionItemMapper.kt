package region.selection2

import app.region.RegionItem
import region.model.RegionSearchResponse

class RegionItemMapper {
    /**
     * Despite its name, this maps search suggestions. fiasId goes to primary, name to secondary
     * and info to tertiary.
     */
    fun mapPopularRegions(data: RegionSearchResponse): List<RegionItem> {
        return data.suggestions.map {
            RegionItem.RegionSuggestionItem(
                primary = it.fiasId,
                secondary = it.name,
                tertiary = it.info
            )
        }
    }
}
