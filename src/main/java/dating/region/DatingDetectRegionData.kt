/*
 * Gson model of a detected region: its city FIAS id and name.
 */
package dating.region

import com.google.gson.annotations.SerializedName

data class DatingDetectRegionData(
    @SerializedName("city_fias_id") var cityFiasId: String,
    @SerializedName("city_name") var cityName: String
)
