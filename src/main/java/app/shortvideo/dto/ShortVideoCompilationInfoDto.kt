/*
 * Describes a compilation of short videos in which every field is optional, filled from JSON by
 * Gson and carried between Android components as a Parcelable. writeToParcel emits the fields in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order as
 * constructor arguments. Adding or reordering a field means changing both sides together.
 */
package app.shortvideo.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto

data class ShortVideoCompilationInfoDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("videos_count")
    val videosCount: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image")
    val image: List<BaseImageDto>? = null,
    @SerializedName("hidden")
    val hidden: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a flag: 0 for null, 1 for a value
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // For example, id = 7 writes 1 then 7, while a null id writes only 0; the reader takes one
        // int and reads the value only when that int is non-zero.
        id?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        // Strings need no flag, because writeString and readString carry null themselves.
        writeString(name)
        writeString(icon)
        videosCount?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(description)
        // The list gets a presence flag and then a size, so null and empty stay distinct: null
        // writes 0, and an empty list writes 1 then 0.
        image?.let { images ->
            writeInt(1)
            writeInt(images.size)
            images.forEach { item -> item.writeToParcel(this, flags) }
        } ?: writeInt(0)
        hidden?.let {
            writeInt(1)
            // The Boolean is stored as an int, so true becomes 1, 1 and false becomes 1, 0.
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortVideoCompilationInfoDto> = object :
            Parcelable.Creator<ShortVideoCompilationInfoDto> {
            override fun createFromParcel(
                parcel: Parcel
            ) = ShortVideoCompilationInfoDto(
                parcel.readInt().let { flag ->
                    if (flag != 0) parcel.readInt() else null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { flag ->
                    if (flag != 0) parcel.readInt() else null
                },
                parcel.readString(),
                parcel.readInt().let { flag ->
                    if (flag != 0) {
                        // Runs only after a non-zero flag and reads each image with BaseImageDto's
                        // CREATOR, mirroring the inline writes.
                        val count = parcel.readInt()
                        val images = ArrayList<BaseImageDto>(count)
                        for (i in 0 until count) {
                            images.add(BaseImageDto.CREATOR.createFromParcel(parcel))
                        }
                        images
                    } else null
                },
                parcel.readInt().let { flag ->
                    if (flag != 0) parcel.readInt() != 0 else null
                }
            )

            override fun newArray(
                size: Int
            ): Array<ShortVideoCompilationInfoDto?> = arrayOfNulls(size)
        }
    }
}
