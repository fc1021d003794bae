/*
 * Checks the region list that RegionMapperFactory builds from a RegionListBuilder, a
 * RegionItemMapper and a detected-region boundary. A loaded RegionsResponse becomes a sectioned
 * list, a search response replaces that list, and updateRegionItems brings the loaded list back.
 * The test reads observeRegions().value right after each call, with no looper or dispatcher step
 * in between.
 */
package region.selection

import app.model.state2.DetectedRegion
import app.model3.DetectRegionData
import app.region.RegionItem
import app.resources16.StringProvider
import app.search.view.SearchView
import org.junit.Assert.assertEquals
import org.junit.Test
import region.model.RegionObject
import region.model.RegionSearchResponse
import region.model.RegionSuggestion
import region.model.RegionsResponse
import region.selection2.CityItemMapper
import region.selection2.RegionItemMapper
import region.selection2.RegionListBuilder
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

class RegionSearchViewModelTest {

    /**
     * Every string resolves to "s" plus its resource id, e.g. id 7 gives "s7", so section headers
     * need no Android resources.
     */
    private val strings = object : StringProvider {
        override fun getFormattedString(resId: Int, vararg objects: Any) = "s$resId"
        override fun getString(resId: Int) = "s$resId"
    }
    /**
     * Shared by both view models in a test; the first test gives it a result before it builds its
     * own instance.
     */
    private val detected = DetectRegionInfoBoundaryImpl()
    /**
     * Built while the boundary has no detection result, so the second test's list starts without a
     * detected city.
     */
    private val regions: SearchView = RegionMapperFactory.newInstance(
        RegionListBuilder(strings, CityItemMapper()), RegionItemMapper(), detected
    )
    /**
     * With popularCount = 1 the test expects Omsk, first in the response, in the popular section;
     * Anapa comes second so the by-name order of the full section is visible.
     */
    private val response = RegionsResponse(
        listOf(RegionObject("2", "Omsk", null, 5), RegionObject("1", "Anapa", null, 0)),
        popularCount = 1
    )

    @Test
    fun regionListPutsDetectedCityFirstThenPopularThenAllCitiesByName() {
        // The region is detected before withDetected is built, so the new view model has to take
        // it from the boundary's stored result for observeSelectedRegion to return Kazan.
        detected.handleResult(DataWrapper(Status.Success, DetectRegionData("f1", "Kazan")))
        val withDetected: SearchView = RegionMapperFactory.newInstance(
            RegionListBuilder(strings, CityItemMapper()), RegionItemMapper(), detected
        )

        withDetected.onSuggestionsLoaded(DataWrapper(Status.Success, response))

        // Checked positions: 1 holds the detected city, 3 the popular Omsk with its count 5, and
        // from 5 on every city by name; positions 0, 2 and 4 are not checked.
        val items = withDetected.observeRegions().value
        assertEquals(DetectedRegion("f1", "Kazan"), withDetected.observeSelectedRegion().value)
        assertEquals(RegionItem.RegionRecommendItem("f1", "Kazan"), items[1])
        assertEquals(RegionItem.RegionListItem("2", "Omsk", 5), items[3])
        assertEquals(listOf("Anapa", "Omsk"), items.drop(5).map { (it as RegionItem.RegionListItem).name })
    }

    @Test
    fun searchResultsReplaceTheListAndClearingBringsTheFullListBack() {
        regions.onSuggestionsLoaded(DataWrapper(Status.Success, response))
        // Kept so that clearing the search can be compared with the loaded list as a whole.
        val full = regions.observeRegions().value

        regions.onQueryChanged("Mo")
        // The suggestion ("Moscow region", "f7", "Moscow") must come out as
        // RegionSuggestionItem("f7", "Moscow", "Moscow region") and be the only item, headers
        // included.
        regions.onProductsLoaded(
            DataWrapper(Status.Success, RegionSearchResponse(listOf(RegionSuggestion("Moscow region", "f7", "Moscow"))))
        )
        assertEquals(listOf(RegionItem.RegionSuggestionItem("f7", "Moscow", "Moscow region")), regions.observeRegions().value)

        regions.updateRegionItems()
        assertEquals(full, regions.observeRegions().value)
    }
}
