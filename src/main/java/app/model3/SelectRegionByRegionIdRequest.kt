/*
 * Gson serializes this region id, kept as a string, under the key region_id.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class SelectRegionByRegionIdRequest(

    @SerializedName("region_id")
    val regionId: String

)
