/*
 * Holds the light and optional dark image lists of a showcase promo card, read from JSON by Gson
 * through the SerializedName keys and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must mirror each other step by step. The light list
 * is written as a count followed by its items, then a presence flag for dark, then the dark list
 * in the same count-and-items layout.
 */
package superapp.showcase.dto

import android.os.Parcel
import android.os.Parcelable
import app.superapp.widget.WidgetImageItem
import com.google.gson.annotations.SerializedName

class SuperAppShowcasePromoCardImagePromoCardImages(
    @SerializedName("light")
    val light: List<WidgetImageItem>,
    @SerializedName("dark")
    val dark: List<WidgetImageItem>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperAppShowcasePromoCardImagePromoCardImages) return false
        if (light != other.light) return false
        if (dark != other.dark) return false
        return true
    }

    /**
     * Multiplies the light hash by 31, and a null dark adds 0; for example, a light hash of 5 with
     * a null dark gives 155.
     */
    override fun hashCode(): Int = light.hashCode() * 31 + (dark?.hashCode() ?: 0)

    override fun toString(): String = "SuperAppShowcasePromoCardImageDto(light=$light, dark=$dark)"

    override fun writeToParcel(out: Parcel, flags: Int) = with (out) {
        val list = this@SuperAppShowcasePromoCardImagePromoCardImages.light
        writeInt(list.size)
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            item.writeToParcel(out, flags)
        }
        val darkList = this@SuperAppShowcasePromoCardImagePromoCardImages.dark
        // The flag 1 or 0 tells the reader whether a dark list follows. An empty dark list still
        // writes 1 and a count of 0, so it is read back as an empty list rather than null.
        if (darkList != null) {
            writeInt(1)
            val list2 = darkList
            writeInt(list2.size)
            val darkIterator = list2.iterator()

            while (darkIterator.hasNext()) {
                val darkItem = darkIterator.next()
                darkItem.writeToParcel(out, flags)
            }
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppShowcasePromoCardImagePromoCardImages> = object :
            Parcelable.Creator<SuperAppShowcasePromoCardImagePromoCardImages> {
            override fun createFromParcel(parcel: Parcel): SuperAppShowcasePromoCardImagePromoCardImages = SuperAppShowcasePromoCardImagePromoCardImages(
                light = run {
                    val size = parcel.readInt()
                    val list = ArrayList<WidgetImageItem>(size)
                    repeat(size) { list.add(WidgetImageItem.CREATOR.createFromParcel(parcel)) }
                    list
                },
                dark = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<WidgetImageItem>(size)
                    repeat(size) { list.add(WidgetImageItem.CREATOR.createFromParcel(parcel)) }
                    list
                }
            )

            override fun newArray(size: Int): Array<SuperAppShowcasePromoCardImagePromoCardImages?> = arrayOfNulls(size)
        }
    }
}
