/*
 * Holds whether live is enabled plus an optional notification-blocked state, both as
 * BaseBoolIntDto, and parcels them in that order. The required value is written directly, while
 * the optional one is led by an int flag that is 1 when present and 0 when null.
 */
package video.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseBoolIntDto

public data class VideoLiveInfoDto(
    @SerializedName("enabled")
    private val enabled: BaseBoolIntDto,
    @SerializedName("is_notifications_blocked")
    private val isNotificationsBlocked: BaseBoolIntDto?
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        enabled.writeToParcel(this,flags)
        if (isNotificationsBlocked ==null) {
            writeInt(0)
        } else {
            writeInt(1)
            isNotificationsBlocked.writeToParcel(this,flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<VideoLiveInfoDto> = Creator()
    }

    public class Creator : Parcelable.Creator<VideoLiveInfoDto> {
        override fun createFromParcel(parcel: Parcel): VideoLiveInfoDto =
            VideoLiveInfoDto(
                BaseBoolIntDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BaseBoolIntDto.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<VideoLiveInfoDto?> = arrayOfNulls(size)
    }

}
