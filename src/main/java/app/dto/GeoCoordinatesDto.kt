/*
 * Holds a latitude and longitude in degrees as floats, read from the "latitude" and "longitude"
 * keys, and parcels them as two consecutive floats.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param latitude - Latitude coordinate, in degrees with decimal part.
 * @param longitude - Longitude coordinate, in degrees with decimal part.
 */
data class GeoCoordinatesDto(@SerializedName("latitude")
    val latitude: Float, @SerializedName("longitude")
    val longitude: Float) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = "BaseGeoCoordinatesDto(latitude=$latitude, longitude=$longitude)"

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Latitude comes first; createFromParcel reads in the same order, so swapping these lines
        // would exchange the two values on every round trip through a parcel.
        writeFloat(latitude)
        writeFloat(longitude)
    }

    companion object CREATOR : Parcelable.Creator<GeoCoordinatesDto> {
        override fun createFromParcel(parcel: Parcel): GeoCoordinatesDto = with(parcel) {
            // Reads two floats in order: the first becomes latitude, the second longitude.
            GeoCoordinatesDto(readFloat(), readFloat())
        }

        override fun newArray(size: Int): Array<GeoCoordinatesDto?> = arrayOfNulls(size)
    }
}
