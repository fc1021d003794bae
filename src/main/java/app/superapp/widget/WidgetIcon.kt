/*
 * Describes an icon as a list of image items plus an optional style and an optional action,
 * deserialized by Gson and moved through Parcels. writeToParcel emits the item count and each
 * item, then a 0/1 flag with the style, then the action via writeParcelable. ParcelCreator reads
 * the count, fills a list of that size, then reads the style and the action in the same order.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetActionDto
import app.parcel.CreatorListReader
import parcels.ParcelListWriter

class WidgetIcon(@SerializedName("items")
private val items: List<WidgetImageItem>,
        @SerializedName("style")
private val style: WidgetIconStyle?,
        @SerializedName("action")
private val action: SuperAppUniversalWidgetActionDto?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetIcon) return false
        if (items != other.items) return false
        if (style != other.style) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields left to right with multiplier 31, giving ((items * 31) + style) * 31 +
        // action, with nulls as 0.
        val result = items.hashCode() * 31
        val withStyle = (result + (style?.hashCode() ?: 0)) * 31
        return withStyle + (action?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "SuperAppUniversalWidgetIconDto(items=$items, style=$style, action=$action)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writes the list size, then each item
        val iterator = ParcelListWriter.writeSizeAndIterate(items, parcel)
        // Each item is written by its own writeToParcel with no class name, so the reader has to
        // use WidgetImageItem.CREATOR directly.
        while (iterator.hasNext()) {
            (iterator.next() as WidgetImageItem).writeToParcel(parcel, flags)
        }
        if (style == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            style.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(action, flags)
    }

    class ParcelCreator : Parcelable.Creator<WidgetIcon> {
        override fun createFromParcel(parcel: Parcel): WidgetIcon {
            val size = parcel.readInt()
            val items = ArrayList<WidgetImageItem>(size)
            var index = 0
            // The loop ends only when the index returned by readCreatorList equals the size read
            // above, so each call has to move the index forward; a size of 0 skips the loop and
            // yields an empty list.
            while (index != size) {
                index = CreatorListReader.readCreatorList(WidgetImageItem.CREATOR, parcel, items, index, 1)
            }
            val style = if (parcel.readInt() == 0) null else WidgetIconStyle.CREATOR.createFromParcel(parcel)
            val action = parcel.readParcelable<SuperAppUniversalWidgetActionDto>(WidgetIcon::class.java.classLoader)
            return WidgetIcon(items, style, action)
        }

        override fun newArray(size: Int): Array<WidgetIcon?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetIcon> = ParcelCreator()
    }
}
