/*
 * Holds an interactive video's current video, mapped from JSON keys by Gson, and flattens it into
 * an Android Parcel and back. writeToParcel and Creator.createFromParcel mirror each other field
 * for field: owner, video id and ov id, then optional files and an optional image list, each led
 * by an int flag where 0 means absent. PageInfo and the image items parcel themselves, so their
 * own write and read layouts must agree too.
 */
package video.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelListWriter
import app.parcel.ParcelableListReader
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.video.dto.VideoVideoImageDto
import com.vk.dto.common.id.UserId

public data class VideoInteractiveCurrentVideoDto(
    @SerializedName("owner_id")
    private val ownerId: UserId,
    @SerializedName("video_id")
    private val videoId: Int,
    @SerializedName("ov_id")
    private val ovId: Long,
    @SerializedName("files")
    private val files: PageInfo?,
    @SerializedName("image")
    private val image: List<VideoVideoImageDto>?
) : Parcelable {
    public override fun describeContents(): Int = 0

    /**
     * The write order fixes the read order in createFromParcel, so inserting or reordering one
     * write shifts every later read.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeParcelable(ownerId,flags)
        writeInt(videoId)
        writeLong(ovId)
        if (files ==null) {
            writeInt(0)
        } else {
            writeInt(1)
            files.writeToParcel(this,flags)
        }
        if (image ==null) {
            writeInt(0)
        } else {
            // writes the presence flag and the size, then yields the items to write
            val iterator=ParcelListWriter.writeList(parcel, 1, image)
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(parcel, flags)
            }
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<VideoInteractiveCurrentVideoDto> = Creator()
    }

    public class Creator : Parcelable.Creator<VideoInteractiveCurrentVideoDto> {
        override fun createFromParcel(parcel: Parcel): VideoInteractiveCurrentVideoDto {
            // The DTO's class loader is passed so the Parcel can resolve the UserId class while
            // unmarshalling.
            val ownerId = parcel.readParcelable<UserId>(VideoInteractiveCurrentVideoDto::class.java.classLoader) as UserId
            val videoId = parcel.readInt()
            val ovId = parcel.readLong()
            // Any nonzero flag counts as present, so the 1 written above selects PageInfo.CREATOR,
            // while 0 yields null and consumes nothing more.
            val files = if (parcel.readInt() == 0) null else PageInfo.CREATOR.createFromParcel(parcel)
            var image: ArrayList<VideoVideoImageDto>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<VideoVideoImageDto>(size)
                var i = 0
                // The loop ends only when the index returned by readCreatorInto equals size
                // exactly; with size 0 nothing is read and an empty list, not null, is kept.
                while (i != size) {
                    i = ParcelableListReader.readCreatorInto(VideoVideoImageDto.CREATOR, parcel, list, i, 1)
                }
                image = list
            }
            return VideoInteractiveCurrentVideoDto(ownerId, videoId, ovId, files, image)
        }

        override fun newArray(size: Int): Array<VideoInteractiveCurrentVideoDto?> = arrayOfNulls(size)
    }

}
