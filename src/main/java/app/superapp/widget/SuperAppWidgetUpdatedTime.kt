/*
 * Carries whether to show a widget's last update time, along with that time as a string, mapped
 * from JSON by Gson. It is passed as a Parcelable that writes the flag and then the string, and
 * reads them back in that order.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param isShow показывать ли время обновления
 * @param updatedAt время обновления
 */
class SuperAppWidgetUpdatedTime(
    @SerializedName("is_show")
    private val isShow: Boolean,
    @SerializedName("updated_at")
    private val updatedAt: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperAppWidgetUpdatedTime) return false

        if (isShow != other.isShow) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    override fun hashCode(): Int {
        // The boolean counts as 1 or 0 before the string hash is mixed in, so isShow true with no
        // updatedAt hashes to 31 * 1 + 0 = 31.
        var result = if (isShow) 1 else 0
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SuperAppUniversalWidgetUpdatedTimeDto(isShow=$isShow, updatedAt=$updatedAt)"
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(if (isShow) 1 else 0)
        parcel.writeString(updatedAt)
    }

    class ParcelCreator : Parcelable.Creator<SuperAppWidgetUpdatedTime> {
        override fun createFromParcel(parcel: Parcel): SuperAppWidgetUpdatedTime {
            val isShowInt = parcel.readInt()
            // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel stores.
            val isShow = isShowInt != 0
            return SuperAppWidgetUpdatedTime(
                isShow = isShow,
                updatedAt = parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<SuperAppWidgetUpdatedTime?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppWidgetUpdatedTime> = ParcelCreator()
    }
}
