package dating.region

import R6.c_2

/**
 * Request body that selects a region by its region id.
 */
data class DatingSelectRegionByRegionIdRequest(
    @c_2("region_id") val regionId: String,
)
