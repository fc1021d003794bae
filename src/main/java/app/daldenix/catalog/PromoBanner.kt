/*
 * Models a promotional banner with a title, description, background images and a required button,
 * filled by Gson and passed through a Parcel. The parcel encoding is nested. After the two strings
 * and the count-prefixed image list, the PromoBannerButton writes its title and then its
 * CatalogBaseAction. That action writes its type, its flagged launch params and its URL. One
 * banner therefore becomes a flat sequence, and the constructors read it back in the same order.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto

class PromoBanner(
    @SerializedName("title") private val title: String,
    @SerializedName("description") private val description: String,
    @SerializedName("background_images") private val backgroundImages: List<BaseImageDto>,
    @SerializedName("button") private val button: PromoBannerButton,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        // Size-prefixed list of images
        parcel.readInt().let { size ->
            val list = ArrayList<BaseImageDto?>(size)
            // Each image is read by its recorded class through this class's loader; with a size of
            // 0 no image is read and the button follows at once.
            repeat(size) { list.add(parcel.readParcelable(PromoBanner::class.java.classLoader)) }
            @Suppress("UNCHECKED_CAST")
            list as List<BaseImageDto>
        },
        PromoBannerButton.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(backgroundImages.size)
        for (image in backgroundImages) {
            parcel.writeParcelable(image, flags)
        }
        button.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoBanner) return false

        if (title != other.title) return false
        if (description != other.description) return false
        // Images are compared in order, so the same images in a different order make two banners
        // unequal.
        if (backgroundImages != other.backgroundImages) return false
        if (button != other.button) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + backgroundImages.hashCode()
        result = 31 * result + button.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppsGamesCatalogPromoBannerDto(title=$title, description=$description, backgroundImages=$backgroundImages, button=$button)"
    }

    companion object CREATOR : Parcelable.Creator<PromoBanner> {
        override fun createFromParcel(parcel: Parcel): PromoBanner {
            return PromoBanner(parcel)
        }

        override fun newArray(size: Int): Array<PromoBanner?> {
            return arrayOfNulls(size)
        }
    }
}
