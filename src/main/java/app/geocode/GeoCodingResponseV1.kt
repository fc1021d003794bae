package app.geocode

import R6.c_2

data class GeoCodingResponseV1(
    @c_2("request")
    val request: SearchQuery?,
    @c_2("results")
    val results: Array<Results>
) : GeoCodingResponseBase() {

    /**
     * A query is either a coordinate list or an address string.
     */
    sealed class SearchQuery {
        data class Coordinates(val coordinates: List<Float>) : SearchQuery()
        data class Address(val address: String) : SearchQuery()
    }

    /**
     * Every field is nullable, so a result can lack any part.
     */
    data class Results(
        @c_2("address")
        var address: String?,
        @c_2("address_details")
        var addressDetails: AddressDetails?,
        @c_2("geometry")
        var geometry: Geometry?,
        @c_2("weight")
        var weight: Float?,
        @c_2("kind")
        var kind: String?,
        @c_2("ref")
        var ref: String?
    )

    /**
     * bbox and pin are plain float lists; their length and order are not checked here.
     */
    data class Geometry(
        @c_2("bbox")
        var bbox: List<Float>,
        @c_2("pin")
        var pin: List<Float>
    )
}
