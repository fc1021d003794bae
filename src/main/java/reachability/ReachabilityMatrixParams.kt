/*
 * Core request parameters for Gson. Locations and contours are untyped lists that start empty.
 */
package reachability

import com.google.gson.annotations.SerializedName


data class ReachabilityMatrixParams(
        @SerializedName("api_key")
        var apiKey: String? = null,

        @SerializedName("locations")
        var locations: List<Any> = listOf(),

        @SerializedName("contours")
        var contours: List<Any> = listOf()
)
