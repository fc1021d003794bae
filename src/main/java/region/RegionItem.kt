/*
 * Closed set of region list rows: suggestions with extra info, recommendations, section headers,
 * and entries that carry a count.
 */
package region

sealed class RegionItem {

    data class RegionSuggestionItem(
        val id: String,
        val name: String,
        val info: String,
    ): RegionItem()


    data class RegionRecommendItem(
        val id: String,
        val name:String
    ): RegionItem()

    data class RegionHeaderItem(val name:String): RegionItem()

    data class RegionListItem(
        val id: String,
        val name: String,
        val count: Int,
    ):RegionItem()
}
