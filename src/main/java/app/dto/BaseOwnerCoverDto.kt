/*
 * Describes an owner's cover: an enabled flag, an optional list of images, optional crop
 * parameters, an optional original image and an optional photo id. writeToParcel and
 * createFromParcel walk the fields in that same order, and each nullable field starts with a
 * presence int. Nested DTOs such as BaseOwnerCoverCropParamsDto and BaseImageDto encode their own
 * bodies, so this class only adds the flags and counts around them.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.api.generated.base.dto.BaseImageDto
import app.parcel.ParcelIntegerWriter
import app.parcel.ParcelListWriter
import app.parcel.ParcelableListReader

data class BaseOwnerCoverDto(
    @SerializedName("enabled")
    val enabled: BaseBoolIntDto,
    @SerializedName("images")
    val images: List<BaseImageDto>?,
    @SerializedName("crop_params")
    val cropParams: BaseOwnerCoverCropParamsDto?,
    @SerializedName("original_image")
    val originalImage: BaseImageDto?,
    @SerializedName("photo_id")
    val photoId: Int?
) : Parcelable {

    class Creator : Parcelable.Creator<BaseOwnerCoverDto> {
        override fun createFromParcel(parcel: Parcel): BaseOwnerCoverDto {
            // enabled has no flag because it is required. It is the positional argument that comes
            // first, so it is also the first thing read.
            return BaseOwnerCoverDto(
                BaseBoolIntDto.CREATOR.createFromParcel(parcel),
                images = when {
                    // A nonzero flag is followed by the element count and then the images. A zero
                    // flag yields null, while a nonzero flag with a count of 0 yields an empty
                    // list.
                    parcel.readInt() != 0 -> {
                        // Image count followed by the images themselves
                        val count = parcel.readInt()
                        val list = ArrayList<BaseImageDto>(count)
                        var index = 0
                        while (index != count) {
                            index = ParcelableListReader.readCreatorInto(BaseImageDto.CREATOR, parcel, list, index, 1)
                        }
                        list
                    }
                    else -> null
                },
                cropParams = if (parcel.readInt() != 0) BaseOwnerCoverCropParamsDto.CREATOR.createFromParcel(parcel) else null,
                originalImage = if (parcel.readInt() != 0) BaseImageDto.CREATOR.createFromParcel(parcel) else null,
                photoId = when {
                    parcel.readInt() != 0 -> parcel.readInt()
                    else -> null
                }
            )
        }

        override fun newArray(size: Int): Array<BaseOwnerCoverDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.enabled.writeToParcel(parcel, flags)
        images?.let {
            val iterator = ParcelListWriter.writeList(parcel, 1, images)
            while (iterator.hasNext()) {
                (iterator.next() as BaseImageDto).writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        cropParams?.let {
            parcel.writeInt(1)
            cropParams.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        originalImage?.let {
            parcel.writeInt(1)
            originalImage.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // photoId uses the same flag-then-value framing as the count in BaseObjectCountDto.
        photoId?.let<Int, Unit> {
            ParcelIntegerWriter.writeInteger(parcel, 1, it)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseOwnerCoverDto> = Creator()
    }
}
