package dorsato

import lorvivik.DorsaToDetectedRegionBlockData
import lorvivik.DorsaToLocationBlockData
import json.SerializedName

/**
 * The location block is required, while the detected city is optional.
 */
data class DorsaToGeoData(
    @SerializedName("location_block")
    val locationBlock: DorsaToLocationBlockData,
    @SerializedName("detected_city")
    val detectedRegionBlockData: DorsaToDetectedRegionBlockData?,
) : DorsaToData()
