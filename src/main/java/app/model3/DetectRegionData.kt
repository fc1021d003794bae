/*
 * Holds a city's FIAS id and name, read by Gson from snake_case JSON keys.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class DetectRegionData(

    @SerializedName("city_fias_id")
    val cityFiasId: String,

    @SerializedName("city_name")
    val cityName: String

)
