/*
 * Gson serializes this single FIAS id under the JSON key fias_id.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class SelectRegionByFiasIdRequest(

    @SerializedName("fias_id")
    val fiasId: String

)
