/*
 * Holds a video's ad settings and packs them into a Parcel: slot, sections, timeout, midroll
 * positions, play flags and an untyped params value. Fields are written and read back in
 * constructor order. Only autoplayPreroll carries a null flag; every other field is treated as
 * always present.
 */
package video.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseBoolIntDto
import lists.ListParcelWriter

data class VideoAdsDto(
    @SerializedName("slot_id")
    val slotId: Int,
    @SerializedName("sections")
    val sections: List<String>,
    @SerializedName("timeout")
    val timeout: Float,
    @SerializedName("midroll_percents")
    val midrollPercents: List<Float>,
    @SerializedName("can_play")
    val canPlay: BaseBoolIntDto,
    @SerializedName("params")
    val params: Any,
    @SerializedName("autoplay_preroll")
    val autoplayPreroll: BaseBoolIntDto?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(slotId)
        writeStringList(sections)
        writeFloat(timeout)
        // The reader expects the count first and then one float per entry. For example, [25.0,
        // 50.0] reads back as 2, then 25.0, then 50.0.
        val iterator = ListParcelWriter.writeSizeAndIterate(midrollPercents, this)
        while (iterator.hasNext()) {
            val value = iterator.next()
            writeFloat(value)
        }
        canPlay.writeToParcel(this, flags)
        // writeValue picks an encoding from the runtime type, so params must be a type Parcel
        // supports. Reading it back uses this class's loader, and the !! throws if the value comes
        // back null.
        writeValue(params)
        when (val value = autoplayPreroll) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                value.writeToParcel(this, flags)
            }
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoAdsDto> = object : Parcelable.Creator<VideoAdsDto> {
            override fun createFromParcel(parcel: Parcel): VideoAdsDto = with(parcel) {
                // createStringArrayList is forced non-null because sections is non-nullable.
                VideoAdsDto(readInt(), createStringArrayList()!!, readFloat(), run {
                    val size = readInt()
                    ArrayList<Float>(size).also {
                        var i = 0
                        while (i != size) {
                            it.add(readFloat())
                            i++
                        }
                    }
                }, BaseBoolIntDto.CREATOR.createFromParcel(parcel), readValue(VideoAdsDto::class.java.classLoader)!!, when (readInt()) {
                    0 -> null
                    else -> BaseBoolIntDto.CREATOR.createFromParcel(this)
                })
            }

            override fun newArray(size: Int): Array<VideoAdsDto?> = arrayOfNulls(size)
        }
    }
}
