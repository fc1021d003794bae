/*
 * Request body that selects a region by region id, serialised as region_id.
 */
package dating.region

import com.google.gson.annotations.SerializedName

data class DatingSelectRegionByRegionIdRequest(
    @SerializedName("region_id") val regionId: String,
)
