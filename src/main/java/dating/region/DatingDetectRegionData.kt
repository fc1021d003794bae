package dating.region

import R6.c_2

/**
 * City detected for the user, identified by its FIAS id and name.
 */
data class DatingDetectRegionData(
    @c_2("city_fias_id") var cityFiasId: String,
    @c_2("city_name") var cityName: String
)
