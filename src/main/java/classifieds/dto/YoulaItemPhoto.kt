/*
 * Photo entry with an optional photo object and an optional URL, both defaulting to null, mapped
 * by Gson and carried as a Parcelable.
 */
package classifieds.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.photos.dto.PhotosPhotoDto

data class YoulaItemPhoto(
    @SerializedName("photo")
    private val photo: PhotosPhotoDto? = null,
    @SerializedName("url")
    private val url: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A 1 or 0 flag marks whether the photo body follows, matching the readInt check in
        // createFromParcel; the URL needs no flag because writeString takes null.
        photo?.let {
            writeInt(1)
            photo.writeToParcel(dest, flags)
        } ?: writeInt(0)
        writeString(url)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "ClassifiedsYoulaItemPhotoDto(photo=$photo, url=$url)"

    companion object CREATOR : Parcelable.Creator<YoulaItemPhoto> {
        override fun createFromParcel(parcel: Parcel): YoulaItemPhoto = YoulaItemPhoto(
            photo = if (parcel.readInt() == 0) null
            else PhotosPhotoDto.CREATOR.createFromParcel(parcel),
            url = parcel.readString()
        )

        override fun newArray(size: Int): Array<YoulaItemPhoto?> = arrayOfNulls(size)
    }
}
