/*
 * Parses a search facet answer with Gson and maps it through TabsResponseMapperImpl built on
 * TabInfoMapperImpl. The test checks that the history list passes through in order and that each
 * tab object becomes a ReviewSearchTabInfoItemUiModel under the same key.
 */
package profile

import app.norroza.ui.ReviewSearchTabInfoItemUiModel
import app.search.model.SearchFacetResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class TabsResponseMapperTest {

    @Test
    fun searchFacetAnswerKeepsHistoryAndMapsEachTabUnderItsKey() {
        val answer = """{"history":["cats","dogs"],"tabs":{
            "videos":{"count":"12","empty_placeholder":"No videos","is_empty":false,"is_selected":true},
            "profiles":{"count":"0","empty_placeholder":"No one","is_empty":true,"is_selected":false}}}"""
        // count is a JSON string ("12", "0"), and the expected models keep it as that string.
        val response = Gson().fromJson(answer, SearchFacetResponse::class.java)

        // The whole map is compared, so an added, lost or renamed tab also fails the test.
        val model = TabsResponseMapperImpl(TabInfoMapperImpl()).mapTabs(response)

        assertEquals(listOf("cats", "dogs"), model.historyItems)
        assertEquals(
            mapOf(
                "videos" to ReviewSearchTabInfoItemUiModel("12", "No videos", isEmpty = false, isSelected = true),
                "profiles" to ReviewSearchTabInfoItemUiModel("0", "No one", isEmpty = true, isSelected = false),
            ),
            model.tabs,
        )
    }
}
