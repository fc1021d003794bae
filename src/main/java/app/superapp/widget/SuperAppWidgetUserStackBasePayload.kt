/*
 * Holds a stack of image blocks together with an optional action and an optional count, mapped
 * from JSON by Gson and transferred as a Parcelable. writeToParcel puts down the length-prefixed
 * item list, then the action, then the count behind a presence flag, and ParcelCreator reads these
 * back in the same order. Equality covers all three fields.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetActionDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetImageBlockDto

class SuperAppWidgetUserStackBasePayload(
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
        if (other !is SuperAppWidgetUserStackBasePayload) return false

        if (items != other.items) return false
        if (action != other.action) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        // A null count adds 0 to the hash, the same as a count of 0, while equals still tells
        // those two apart.
        result = 31 * result + (count ?: 0)
        return result
    }

    override fun toString(): String {
        return "SuperAppUniversalWidgetUserStackBasePayloadDto(items=$items, action=$action, count=$count)"
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        val size = items.size
        parcel.writeInt(size)
        for (item in items) {
            parcel.writeParcelable(item, flags)
        }
        // The action needs no separate flag because writeParcelable records a null marker itself,
        // and readParcelable returns null for it.
        parcel.writeParcelable(action, flags)
        // Count uses a 0 or 1 flag before the value, since a plain int slot cannot express null.
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    class ParcelCreator : Parcelable.Creator<SuperAppWidgetUserStackBasePayload> {
        override fun createFromParcel(parcel: Parcel): SuperAppWidgetUserStackBasePayload {
            val size = parcel.readInt()
            val mutableList = ArrayList<SuperAppUniversalWidgetImageBlockDto>(size)
            // Items are read with this class's class loader and checked with !!, so a null entry
            // in the parcel fails here. writeToParcel fills this sequence from the non-null list
            // field.
            for (pos in 0 until size) {
                mutableList.add(
                    parcel.readParcelable(
                        SuperAppWidgetUserStackBasePayload::class.java.classLoader
                    )!!
                )
            }
            val superAppUniversalWidgetActionDto = parcel.readParcelable<SuperAppUniversalWidgetActionDto>(
                SuperAppWidgetUserStackBasePayload::class.java.classLoader
            )
            val nullCheck = parcel.readInt()
            return SuperAppWidgetUserStackBasePayload(
                mutableList,
                superAppUniversalWidgetActionDto,
                if (nullCheck == 0) null else parcel.readInt()
            )
        }

        override fun newArray(i: Int): Array<SuperAppWidgetUserStackBasePayload?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppWidgetUserStackBasePayload> = ParcelCreator()
    }
}
