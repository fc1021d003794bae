/*
 * Request body whose private fields Gson serializes under the keys longitude and latitude.
 */
package app.geo.request

import com.google.gson.annotations.SerializedName

data class GeoPostLocationRequest(
    @SerializedName("longitude") private val longitude: Float,
    @SerializedName("latitude") private val latitude: Float
)
