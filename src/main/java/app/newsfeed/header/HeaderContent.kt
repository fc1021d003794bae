/*
 * Describes a header's content block: two optional images, a title, text and a button, each
 * nullable and defaulting to null so Gson may leave any of them out. Parceling writes the fields
 * in a fixed order (image, overlayImage, title, text, button), and the Parcel constructor reads
 * them in that same order. Every nested object is preceded by an int flag, 0 for null and 1 for
 * present, while title relies on writeString's own null handling. The button nests HeaderText and
 * HeaderColor, so a flag mismatch anywhere shifts every later read.
 */
package app.newsfeed.header

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.newsfeed.dto.NewsfeedNewsfeedItemHeaderImageDto

@Suppress("NullableBooleanElvis", "ConvertSecondaryConstructorToPrimary")
data class HeaderContent(
    @SerializedName("image")
    val image: NewsfeedNewsfeedItemHeaderImageDto? = null,
    @SerializedName("overlay_image")
    val overlayImage: NewsfeedNewsfeedItemHeaderImageDto? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text")
    val text: HeaderText? = null,
    @SerializedName("button")
    val button: HeaderButton? = null
) : Parcelable {
    /**
     * Kotlin evaluates named arguments in the order they are written, which here matches the write
     * order. Reordering them would read fields from the wrong positions.
     */
    constructor(parcel: Parcel) : this(
        image = parcel.readInt().let {
            if(it != 0)
                NewsfeedNewsfeedItemHeaderImageDto.CREATOR.createFromParcel(parcel)
            else
                null
            },
        overlayImage = parcel.readInt().let {
            if(it != 0)
                NewsfeedNewsfeedItemHeaderImageDto.CREATOR.createFromParcel(parcel)
            else
                null
            },
        title = parcel.readString(),
        text = parcel.readInt().let {
            if(it != 0)
                HeaderText.CREATOR.createFromParcel(parcel)
            else
                null
            },
        button = parcel.readInt().let {
            if(it != 0)
                HeaderButton.CREATOR.createFromParcel(parcel)
            else
                null
            }
    )

    override fun describeContents(): Int = 0

    /**
     * For example, content with only a title writes 0, 0, the title string, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(image == null) { 
            parcel.writeInt(0) 
        } else { 
            parcel.writeInt(1) 
            image.writeToParcel(parcel, flags) 
        }
        if(overlayImage == null) { 
            parcel.writeInt(0) 
        } else { 
            parcel.writeInt(1) 
            overlayImage.writeToParcel(parcel, flags) 
        }
        parcel.writeString(title)
        if(text == null) { 
            parcel.writeInt(0) 
        } else { 
            parcel.writeInt(1) 
            text.writeToParcel(parcel, flags) 
        }
        if(button == null) { 
            parcel.writeInt(0) 
        } else { 
            parcel.writeInt(1) 
            button.writeToParcel(parcel, flags) 
        }
    }

    override fun toString(): String = "NewsfeedNewsfeedItemHeaderActionOpenModalBaseDto(" +
        "image=$image, " +
        "overlayImage=$overlayImage, " +
        "title=$title, " +
        "text=$text, " +
        "button=$button)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderContent> =
            object : Parcelable.Creator<HeaderContent> {
                override fun createFromParcel(parcel: Parcel): HeaderContent = HeaderContent(parcel)

                override fun newArray(size: Int): Array<HeaderContent?> = arrayOfNulls(size)
            }
    }
}
