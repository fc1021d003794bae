/*
 * Request body that selects a region by FIAS id, serialised as fias_id.
 */
package dating.region

import com.google.gson.annotations.SerializedName

data class DatingSelectRegionByFiasIdRequest(
    @SerializedName("fias_id") val fiasId: String,
)
