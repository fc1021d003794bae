package app.model3

/**
 * Selects a region by FIAS id, which is sent under the JSON key fias_id.
 */
data class SelectRegionByFiasIdRequest(

    @R6.c_2("fias_id")
    val fiasId: String

)
