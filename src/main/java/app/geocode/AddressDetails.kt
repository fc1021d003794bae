/*
 * Holds the parts of one address as Gson fills them from JSON keys such as postal_code and
 * isocode; every field is a non-null Kotlin type, and postalCode is read as a number.
 */
package app.geocode

import com.google.gson.annotations.SerializedName

data class AddressDetails(
    @SerializedName("building")
    var building: String,
    @SerializedName("country")
    var country: String,
    @SerializedName("isocode")
    var isoCode: String,
    @SerializedName("locality")
    var locality: String,
    @SerializedName("postal_code")
    var postalCode: Int,
    @SerializedName("region")
    var region: String,
    @SerializedName("street")
    var street: String,
    @SerializedName("subregion")
    var subregion: String,
    @SerializedName("suburb")
    var suburb: String
)
