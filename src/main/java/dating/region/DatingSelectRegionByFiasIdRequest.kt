package dating.region

import R6.c_2

/**
 * Request body that selects a region by its FIAS id.
 */
data class DatingSelectRegionByFiasIdRequest(
    @c_2("fias_id") val fiasId: String,
)
