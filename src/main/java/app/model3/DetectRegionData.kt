package app.model3

/**
 * The annotation gives the JSON field names. Both fields are non-null, so a missing value in the
 * payload breaks the non-null contract.
 */
data class DetectRegionData(

    @R6.c_2("city_fias_id")
    val cityFiasId: String,

    @R6.c_2("city_name")
    val cityName: String

)
