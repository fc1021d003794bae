/*
 * Gson response model with one nullable string read from the JSON key "label".
 */
package geo.model2

import com.google.gson.annotations.SerializedName

data class GeoGetUserDistanceResponse(
    @SerializedName("label") val label: String?,
)
