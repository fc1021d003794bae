/*
 * Points at the video a duet is based on, with an optional owner, video id and display strings. It
 * is filled from JSON by Gson and passed as a Parcelable whose write and read sides share one
 * field order.
 */
package app.shortvideo.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

data class ShortVideoDuetDto(
    @SerializedName("owner_id")
    val ownerId: UserId? = null,
    @SerializedName("video_id")
    val videoId: Int? = null,
    @SerializedName("owner_name_case_ins")
    val ownerNameCaseIns: String? = null,
    @SerializedName("end_screen_title")
    val endScreenTitle: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // writeParcelable stores the owner's class name along with its data and handles null
        // itself, so ownerId needs no separate flag. The reader passes this class's class loader
        // so that class can be resolved.
        writeParcelable(ownerId, flags)
        // For example, videoId = 0 writes 1 then 0, while null writes only 0.
        videoId?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(ownerNameCaseIns)
        writeString(endScreenTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortVideoDuetDto> = object :
            Parcelable.Creator<ShortVideoDuetDto> {
            override fun createFromParcel(
                parcel: Parcel
            ) = ShortVideoDuetDto(
                parcel.readParcelable<UserId>(ShortVideoDuetDto::class.java.classLoader),
                parcel.readInt().let { flag ->
                    if (flag != 0) parcel.readInt() else null
                },
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ShortVideoDuetDto?> = arrayOfNulls(size)
        }
    }
}
