package app.model3

/**
 * The region id is sent as a string under region_id, even if the server treats it as a number.
 */
data class SelectRegionByRegionIdRequest(

    @R6.c_2("region_id")
    val regionId: String

)
