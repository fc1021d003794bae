/*
 * Carries three optional strings that Gson fills from the title, subtitle and url JSON fields and
 * that Android can pass in a Parcel.
 */
package app.masks

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MaskDisabledReason(
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName(value = "subtitle")
    val subtitle: String? = null,
    @SerializedName(value = "url")
    val url: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String =
        "MasksMaskDisabledReasonDto(title=" + title + ", subtitle=" + subtitle + ", url=" + url + ")"

    /**
     * createFromParcel reads in this same title, subtitle, url order; writeString accepts null, so
     * absent values come back as null without any flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaskDisabledReason> = object : Parcelable.Creator<MaskDisabledReason> {
            override fun createFromParcel(parcel: Parcel) = MaskDisabledReason(
                title = parcel.readString(),
                subtitle = parcel.readString(),
                url = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<MaskDisabledReason>(size)
        }
    }
}
