/*
 * Holds a text line and a list of image blocks for a poster's user stack, mapped from JSON by Gson
 * and sent through a Parcel. The text is written first, then the item count, then each item
 * through writeParcelable. writeParcelable records the item's class name, so createFromParcel can
 * rebuild each item with readParcelable and this class's class loader.
 */
package superapp.showcase.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetImageBlockDto

class SuperAppShowcaseSectionPosterUserStackSection(
    @SerializedName("text")
    val text: String,
    @SerializedName("items")
    val items: List<SuperAppUniversalWidgetImageBlockDto>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperAppShowcaseSectionPosterUserStackSection) return false
        if (text != other.text) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Here the text hash, not the items hash, carries the factor 31: an items hash of 4 and a text
     * hash of 1 give 35.
     */
    override fun hashCode(): Int = items.hashCode() + text.hashCode() * 31

    override fun toString(): String = "SuperAppShowcaseSectionPosterUserStackDto(text=$text, items=$items)"

    override fun writeToParcel(out: Parcel, flags: Int) = with (out) {
        writeString(text)
        val list = this@SuperAppShowcaseSectionPosterUserStackSection.items
        writeInt(list.size)
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            writeParcelable(item, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppShowcaseSectionPosterUserStackSection> = object :
            Parcelable.Creator<SuperAppShowcaseSectionPosterUserStackSection> {
            override fun createFromParcel(parcel: Parcel): SuperAppShowcaseSectionPosterUserStackSection = SuperAppShowcaseSectionPosterUserStackSection(
                text = parcel.readString()!!,
                items = run {
                    val size = parcel.readInt()
                    // The list is typed as nullable because readParcelable can return null; the
                    // cast below removes that only at compile time, so a null element read from
                    // the parcel stays in the list.
                    val list = ArrayList<SuperAppUniversalWidgetImageBlockDto?>(size)
                    repeat(size) {
                        list.add(parcel.readParcelable(SuperAppShowcaseSectionPosterUserStackSection::class.java.classLoader))
                    }
                    @Suppress("UNCHECKED_CAST")
                    list as List<SuperAppUniversalWidgetImageBlockDto>
                }
            )

            override fun newArray(size: Int): Array<SuperAppShowcaseSectionPosterUserStackSection?> = arrayOfNulls(size)
        }
    }
}
