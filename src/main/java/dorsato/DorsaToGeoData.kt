/*
 * Geo variant pairing a required location block with an optional detected region, read from the
 * detected_city key.
 */
package dorsato

import com.google.gson.annotations.SerializedName
import lorvivik.DorsaToDetectedRegionBlockData
import lorvivik.DorsaToLocationBlockData

data class DorsaToGeoData(
    @SerializedName("location_block")
    val locationBlock: DorsaToLocationBlockData,
    @SerializedName("detected_city")
    val detectedRegionBlockData: DorsaToDetectedRegionBlockData?,
) : DorsaToData()
