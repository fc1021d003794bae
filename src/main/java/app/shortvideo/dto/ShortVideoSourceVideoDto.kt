/*
 * Identifies a source video by owner, id, description and end-screen title, all non-null, filled
 * from JSON by Gson and passed as a Parcelable. No field carries a presence flag, so the parcel
 * holds the owner parcelable, the id and then the two strings.
 */
package app.shortvideo.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

data class ShortVideoSourceVideoDto(
    @SerializedName("owner_id")
    val ownerId: UserId,
    @SerializedName("video_id")
    val videoId: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("end_screen_title")
    val endScreenTitle: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeParcelable(ownerId, flags)
        writeInt(videoId)
        writeString(description)
        writeString(endScreenTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortVideoSourceVideoDto> = object :
            Parcelable.Creator<ShortVideoSourceVideoDto> {
            // Each !! makes a null owner or string read from the parcel throw a
            // NullPointerException instead of building the object.
            override fun createFromParcel(
                parcel: Parcel
            ) = ShortVideoSourceVideoDto(
                parcel.readParcelable<UserId>(ShortVideoSourceVideoDto::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ShortVideoSourceVideoDto?> = arrayOfNulls(size)
        }
    }
}
