/*
 * Gson request body whose annotations set the JSON keys to api_key and locations.
 */
package app.directions

import com.google.gson.annotations.SerializedName
import com.vk.superapp.api.dto.geo.directions.Location

data class DirectionsParams(
    @SerializedName("api_key")
    var apiKey: String?,
    @SerializedName("locations")
    var locations: Array<Location>
)
