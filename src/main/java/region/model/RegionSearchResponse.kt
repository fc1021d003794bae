package region.model

/**
 * Suggestions as returned under the "suggestions" key.
 */
data class RegionSearchResponse(
    @R6.c_2("suggestions")
    val regionSuggestions: List<RegionSuggestion>
)
