/*
 * Gson response that holds the next check time as an unparsed string.
 */
package dating.region

import com.google.gson.annotations.SerializedName

data class DatingSelectRegionResponse(
    @SerializedName("next_check_dt") var nextCheckDate: String
)
