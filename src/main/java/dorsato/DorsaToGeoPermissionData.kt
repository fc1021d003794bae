package dorsato

import lorvivik.DorsaToLocationBlockData
import json.SerializedName

/**
 * Carries only the location block, which is declared non-null.
 */
data class DorsaToGeoPermissionData(
    @SerializedName("location_block")
    val locationBlock: DorsaToLocationBlockData,
) : DorsaToData()
