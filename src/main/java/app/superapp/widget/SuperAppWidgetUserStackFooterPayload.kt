/*
 * Holds a required description followed by a stack of image blocks, an optional action and an
 * optional count, mapped from JSON by Gson and passed as a Parcelable. The parcel order is
 * description, item count and items, action, then a presence flag and the count. ParcelCreator
 * must read in exactly this order, or every later field shifts. Equality and hashing cover all
 * four fields.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetActionDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetImageBlockDto

class SuperAppWidgetUserStackFooterPayload(
    @SerializedName("description")
    private val description: String,
    @SerializedName("items")
    private val items: List<SuperAppUniversalWidgetImageBlockDto>,
    @SerializedName("action")
    private val action: SuperAppUniversalWidgetActionDto?,
    @SerializedName("count")
    private val count: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperAppWidgetUserStackFooterPayload) return false

        if (description != other.description) return false
        if (items != other.items) return false
        if (action != other.action) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        // A null count and a count of 0 hash alike. For example, if description and items both
        // hash to 0, with no action and a count of 5, the result is 31 * (31 * (31 * 0 + 0) + 0) +
        // 5 = 5.
        result = 31 * result + (count ?: 0)
        return result
    }

    override fun toString(): String {
        return "SuperAppUniversalWidgetUserStackFooterPayloadDto(description=$description, items=$items, action=$action, count=$count)"
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(description)
        val size = items.size
        parcel.writeInt(size)
        for (item in items) {
            parcel.writeParcelable(item, flags)
        }
        // No extra null flag is written for the action because writeParcelable itself stores a
        // null marker, which readParcelable turns back into null.
        parcel.writeParcelable(action, flags)
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    class ParcelCreator : Parcelable.Creator<SuperAppWidgetUserStackFooterPayload> {
        override fun createFromParcel(parcel: Parcel): SuperAppWidgetUserStackFooterPayload {
            // The description is always written non-null, so !! throws only if the parcel is
            // misaligned or was not written by this class.
            val string = parcel.readString()!!
            val size = parcel.readInt()
            val mutableList = ArrayList<SuperAppUniversalWidgetImageBlockDto>(size)
            for (pos in 0 until size) {
                mutableList.add(
                    parcel.readParcelable(
                        SuperAppWidgetUserStackFooterPayload::class.java.classLoader
                    )!!
                )
            }
            val superAppUniversalWidgetActionDto = parcel.readParcelable<SuperAppUniversalWidgetActionDto>(
                SuperAppWidgetUserStackFooterPayload::class.java.classLoader
            )
            val nullCheck = parcel.readInt()
            // The count is read only when the flag is nonzero, so for a null count the parcel
            // holds just the flag.
            return SuperAppWidgetUserStackFooterPayload(
                string,
                mutableList,
                superAppUniversalWidgetActionDto,
                if (nullCheck == 0) null else parcel.readInt()
            )
        }

        override fun newArray(i: Int): Array<SuperAppWidgetUserStackFooterPayload?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppWidgetUserStackFooterPayload> = ParcelCreator()
    }
}
