package region.model

/**
 * One suggestion; fiasId maps the "fias_id" key.
 */
data class RegionSuggestion(
    @R6.c_2("info")
    val info: String,
    @R6.c_2("fias_id")
    val fiasId: String,
    @R6.c_2("name")
    val name: String
)
