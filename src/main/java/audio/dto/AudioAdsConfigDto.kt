/*
 * Holds the daily and per-track ad limits and the allowed ad types and sections, filled from JSON
 * by Gson using the SerializedName keys and flattened to an Android Parcel to move between
 * components. writeToParcel and CREATOR.createFromParcel must agree on one field order: two ints,
 * then two string lists.
 */
package audio.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AudioAdsConfigDto(
    @SerializedName("day_limit")
    val dayLimit: Int,
    @SerializedName("track_limit")
    val trackLimit: Int,
    @SerializedName("types_allowed")
    val typesAllowed: List<String>,
    @SerializedName("sections")
    val sections: List<String>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(dayLimit)
        writeInt(trackLimit)
        writeStringList(typesAllowed)
        writeStringList(sections)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioAdsConfigDto> = object : Parcelable.Creator<AudioAdsConfigDto> {
            // Reads fields in the exact order writeToParcel wrote them; both lists were written
            // non-null, so createStringArrayList returns a list here and the !! holds.
            override fun createFromParcel(parcel: Parcel) = AudioAdsConfigDto(
                dayLimit = parcel.readInt(),
                trackLimit = parcel.readInt(),
                typesAllowed = parcel.createStringArrayList()!!,
                sections = parcel.createStringArrayList()!!,
            )

            // Required by the Parcelable contract; returns an array of nulls of the requested
            // size.
            override fun newArray(size: Int): Array<AudioAdsConfigDto?> = arrayOfNulls(size)
        }
    }
}
