/*
 * Variant carrying only the location block, the same type DorsaToGeoData uses.
 */
package dorsato

import com.google.gson.annotations.SerializedName
import lorvivik.DorsaToLocationBlockData

data class DorsaToGeoPermissionData(
    @SerializedName("location_block")
    val locationBlock: DorsaToLocationBlockData,
) : DorsaToData()
