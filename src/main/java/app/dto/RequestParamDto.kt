/*
 * Holds a key and value string pair, mapped from the "key" and "value" JSON fields, and parcels it
 * as two strings in order.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestParamDto(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = "BaseRequestParamDto(key=$key, value=$value)"

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(key)
        writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<RequestParamDto> {
        override fun createFromParcel(parcel: Parcel): RequestParamDto = with(parcel) {
            // Key is read before value, matching writeToParcel; either string coming back null
            // throws here rather than producing a partial pair.
            RequestParamDto(readString()!!, readString()!!)
        }

        override fun newArray(size: Int): Array<RequestParamDto?> = arrayOfNulls(size)
    }
}
