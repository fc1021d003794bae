/*
 * Gson model of the detected city, read from city_fias_id and city_name.
 */
package lorvivik

import com.google.gson.annotations.SerializedName


data class DorsaToDetectedRegionBlockData(
    @SerializedName("city_fias_id")
    val cityFiasId: String,
    @SerializedName("city_name")
    val cityName: String,
)
