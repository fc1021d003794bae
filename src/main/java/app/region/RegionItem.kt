/*
 * Models region list rows as a closed set of four data classes, so a when over RegionItem can be
 * exhaustive without an else branch.
 */
package app.region

sealed class RegionItem {
    data class RegionHeaderItem(
        val name: String
    ): RegionItem()

    data class RegionSuggestionItem(
        val id: String,
        val name: String,
        val info: String
    ): RegionItem()

    data class RegionRecommendItem(
        val id: String,
        val name: String
    ): RegionItem()

    data class RegionListItem(
        val id: String,
        val name: String,
        val count: Int
    ): RegionItem()
}
