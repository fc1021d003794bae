/*
 * Latitude and longitude pair that Gson fills from JSON and that Android can carry between
 * components as a Parcelable.
 */
package classifieds.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param latitude Latitude. Required.
 * @param longitude Longitude. Required.
 */
data class WorkiGeo(
    @SerializedName("latitude")
    private val latitude: Float,
    @SerializedName("longitude")
    private val longitude: Float
) : Parcelable {
    /**
     * Writes two floats, latitude first; createFromParcel reads them back in this same order,
     * since a Parcel has no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeFloat(latitude)
        writeFloat(longitude)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "ClassifiedsWorkiGeoDto(latitude=$latitude, longitude=$longitude)"

    /**
     * Named CREATOR so the Parcelable machinery can find it on the class.
     */
    companion object CREATOR : Parcelable.Creator<WorkiGeo> {
        override fun createFromParcel(parcel: Parcel): WorkiGeo = WorkiGeo(
            latitude = parcel.readFloat(),
            longitude = parcel.readFloat()
        )

        override fun newArray(size: Int): Array<WorkiGeo?> = arrayOfNulls(size)
    }
}
