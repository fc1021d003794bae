package app.geocode

import R6.c_2

/**
 * Address parts keyed by their JSON names; postalCode is read as an Int, not a String.
 */
data class AddressDetails(
    @c_2("building")
    var building: String,
    @c_2("country")
    var country: String,
    @c_2("isocode")
    var isoCode: String,
    @c_2("locality")
    var locality: String,
    @c_2("postal_code")
    var postalCode: Int,
    @c_2("region")
    var region: String,
    @c_2("street")
    var street: String,
    @c_2("subregion")
    var subregion: String,
    @c_2("suburb")
    var suburb: String
)
