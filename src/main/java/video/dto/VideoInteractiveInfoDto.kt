/*
 * Pairs an interactive video's manifests with its current video and parcels both by delegating to
 * each part in turn, with no presence flags since neither is nullable. Manifests are written first
 * and read first, so swapping either side breaks unmarshalling.
 */
package video.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class VideoInteractiveInfoDto(
    @SerializedName("manifests")
    private val manifests: VideoInteractiveInfoManifestsDto,
    @SerializedName("current_video")
    private val currentVideo: VideoInteractiveCurrentVideoDto
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        manifests.writeToParcel(parcel,flags)
        currentVideo.writeToParcel(parcel,flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<VideoInteractiveInfoDto> = Creator()
    }

    public class Creator : Parcelable.Creator<VideoInteractiveInfoDto> {
        /**
         * Constructor arguments are evaluated left to right, which keeps these reads in the same
         * order as writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): VideoInteractiveInfoDto =
            VideoInteractiveInfoDto(
                VideoInteractiveInfoManifestsDto.CREATOR.createFromParcel(parcel),
                VideoInteractiveCurrentVideoDto.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<VideoInteractiveInfoDto?> = arrayOfNulls(size)
    }

}
