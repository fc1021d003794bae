/*
 * Carries a single raw identifier string, read from JSON under the raw_id name by Gson and passed
 * between Android components as a Parcelable whose parcel holds only that string.
 */
package app.shortvideo.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShortVideoAudioTemplateInfoDto(
    @SerializedName("raw_id")
    val rawId: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(rawId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortVideoAudioTemplateInfoDto> = object :
            Parcelable.Creator<ShortVideoAudioTemplateInfoDto> {
            // rawId is non-null, so the !! turns a null string read from the parcel into a
            // NullPointerException.
            override fun createFromParcel(
                parcel: Parcel
            ) = ShortVideoAudioTemplateInfoDto(parcel.readString()!!)

            override fun newArray(
                size: Int
            ): Array<ShortVideoAudioTemplateInfoDto?> = arrayOfNulls(size)
        }
    }
}
