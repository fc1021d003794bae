/*
 * Holds the next_check_dt JSON value as an unparsed string, read by Gson.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class SelectRegionResponse(

    @SerializedName("next_check_dt")
    val nextCheckDate: String

)
