/*
 * Bundles a photo with two coordinate boxes, crop and rect, parsed from the "photo", "crop" and
 * "rect" keys. Parceling writes no headers of its own: each nested object appends its fields in
 * turn, and reading calls the matching CREATORs in the same sequence.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.photos.dto.PhotosPhotoDto

/**
 * @param photo - photo object
 */
data class CropPhotoDto(@SerializedName("photo")
    val photo: PhotosPhotoDto, @SerializedName("crop")
    val crop: CropPhotoCropDto, @SerializedName("rect")
    val rect: CropPhotoRectDto) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = "BaseCropPhotoDto(photo=$photo, crop=$crop, rect=$rect)"

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Photo, then crop, then rect: each nested write continues where the previous one stopped,
        // so this order must match createFromParcel exactly.
        photo.writeToParcel(parcel, flags)
        crop.writeToParcel(parcel, flags)
        rect.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CropPhotoDto> {
        override fun createFromParcel(parcel: Parcel): CropPhotoDto = with(parcel) {
            // Each CREATOR consumes exactly the fields its writeToParcel produced, leaving the
            // parcel positioned at the start of the next object.
            CropPhotoDto(PhotosPhotoDto.CREATOR.createFromParcel(parcel),
					     CropPhotoCropDto.CREATOR.createFromParcel(parcel),
					     CropPhotoRectDto.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CropPhotoDto?> = arrayOfNulls(size)
    }
}
