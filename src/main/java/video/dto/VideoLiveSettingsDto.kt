/*
 * Keeps optional live stream settings, each defaulting to null, and parcels all four in
 * declaration order. Every field is led by an int presence flag, so an object with all fields null
 * takes four ints, and createFromParcel reads flags and values in the same sequence.
 */
package video.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseBoolIntDto

public data class VideoLiveSettingsDto(
    /**
     * Is stream endless
     */
    @SerializedName("is_endless")
    private val isEndless: BaseBoolIntDto? = null,
    /**
     * Maximum rewind duration value
     */
    @SerializedName("max_rewind_duration")
    private val maxRewindDuration: Int? = null,
    /**
     * Playback duration
     */
    @SerializedName("playback_duration")
    private val playbackDuration: Int? = null,
    /**
     * Is it clips Live
     */
    @SerializedName("is_clips_live")
    private val isClipsLive: BaseBoolIntDto? = null
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (isEndless ==null) {
            writeInt(0)
        } else {
            writeInt(1)
            isEndless.writeToParcel(this,flags)
        }
        if (maxRewindDuration ==null) {
            writeInt(0)
        } else {
            // The reader expects flag 1 followed by the value, so for a maxRewindDuration of 30
            // the Parcel must hold 1 then 30; writeInteger has to keep that layout.
            ParcelIntegerWriter.writeInteger(this, 1, maxRewindDuration)
        }
        if (playbackDuration ==null) {
            writeInt(0)
        } else {
            ParcelIntegerWriter.writeInteger(this, 1, playbackDuration)
        }
        if (isClipsLive ==null) {
            writeInt(0)
        } else {
            writeInt(1)
            isClipsLive.writeToParcel(this,flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<VideoLiveSettingsDto> = Creator()
    }

    public class Creator : Parcelable.Creator<VideoLiveSettingsDto> {
        override fun createFromParcel(parcel: Parcel): VideoLiveSettingsDto =
            VideoLiveSettingsDto(
                if (parcel.readInt() == 0) null else BaseBoolIntDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) BaseBoolIntDto.CREATOR.createFromParcel(parcel) else null
            )

        override fun newArray(size: Int): Array<VideoLiveSettingsDto?> = arrayOfNulls(size)
    }

}
