/*
 * Models a version-one geocoding reply: the echoed request, plus an array of results that each
 * carry address text, structured AddressDetails, a geometry, a weight, a kind and a ref.
 */
package app.geocode

import com.google.gson.annotations.SerializedName

data class GeoCodingResponseV1(
    @SerializedName("request")
    val request: SearchQuery?,
    @SerializedName("results")
    val results: Array<Results>
) : GeoCodingResponseBase() {

    /**
     * The request is either a list of coordinates or a free-text address string.
     */
    sealed class SearchQuery {
        data class Coordinates(val coordinates: List<Float>) : SearchQuery()
        data class Address(val address: String) : SearchQuery()
    }

    /**
     * Every field is nullable, so a result missing any key still parses and callers must check
     * each value.
     */
    data class Results(
        @SerializedName("address")
        var address: String?,
        @SerializedName("address_details")
        var addressDetails: AddressDetails?,
        @SerializedName("geometry")
        var geometry: Geometry?,
        @SerializedName("weight")
        var weight: Float?,
        @SerializedName("kind")
        var kind: String?,
        @SerializedName("ref")
        var ref: String?
    )

    /**
     * bbox and pin are plain float lists; the type fixes neither their length nor their axis
     * order.
     */
    data class Geometry(
        @SerializedName("bbox")
        var bbox: List<Float>,
        @SerializedName("pin")
        var pin: List<Float>
    )
}
