/*
 * Couples an optional header image with an optional action, both nullable so Gson leaves absent
 * keys as null. Each field is parceled as an int, 0 for null or 1 followed by that object's data,
 * first image and then action. The Parcel constructor reads the same sequence.
 */
package app.newsfeed.header

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.newsfeed.dto.NewsfeedNewsfeedItemHeaderActionDto
import com.vk.api.generated.newsfeed.dto.NewsfeedNewsfeedItemHeaderImageDto

@Suppress("NullableBooleanElvis", "ConvertSecondaryConstructorToPrimary")
data class HeaderOverlayImage(
    @SerializedName("image")
    val image: NewsfeedNewsfeedItemHeaderImageDto? = null,
    @SerializedName("action")
    val action: NewsfeedNewsfeedItemHeaderActionDto? = null
) : Parcelable {
    /**
     * Reads in the write order. With both fields null, the parcel holds just two zero ints and
     * both values come back null.
     */
    constructor(parcel: Parcel) : this(
        image = parcel.readInt().let {
            if(it != 0)
                NewsfeedNewsfeedItemHeaderImageDto.CREATOR.createFromParcel(parcel)
            else
                null
            },
        action = parcel.readInt().let {
            if(it != 0)
                NewsfeedNewsfeedItemHeaderActionDto.CREATOR.createFromParcel(parcel)
            else
                null
            }
    )

    override fun describeContents(): Int = 0

    /**
     * Any change to field order or flag values here must be matched in the constructor above, or
     * reading falls out of step with writing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(image == null) { 
            parcel.writeInt(0) 
        } else { 
            parcel.writeInt(1) 
            image.writeToParcel(parcel, flags) 
        }
        if(action == null) { 
            parcel.writeInt(0) 
        } else { 
            parcel.writeInt(1) 
            action.writeToParcel(parcel, flags) 
        }
    }

    override fun toString(): String = "NewsfeedNewsfeedItemHeaderOverlayImageDto(" +
        "image=$image, " +
        "action=$action)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderOverlayImage> =
            object : Parcelable.Creator<HeaderOverlayImage> {
                override fun createFromParcel(parcel: Parcel): HeaderOverlayImage = HeaderOverlayImage(parcel)

                override fun newArray(size: Int): Array<HeaderOverlayImage?> = arrayOfNulls(size)
            }
    }
}
