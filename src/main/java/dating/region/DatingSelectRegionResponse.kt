package dating.region

import R6.c_2

/**
 * Carries the next check time as the raw string from the response.
 */
data class DatingSelectRegionResponse(
    @c_2("next_check_dt") var nextCheckDate: String
)
