package region.model

/**
 * Regions list plus a separate popular_count value.
 */
data class RegionsResponse(
    @R6.c_2("objects")
    val regions: List<RegionObject>,
    @R6.c_2("popular_count")
    val popularCount: Int
)
