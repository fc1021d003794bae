/*
 * Holds an optional button style type, which Gson fills from the "type" key and which can be
 * passed as a Parcelable. writeToParcel and ParcelCreator share one layout: an int flag that is 0
 * for null and 1 otherwise, then the type's own parcel data only when the flag is 1.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetButtonStyleTypeDto

class WidgetButtonStyle(@SerializedName("type")
private val type: SuperAppUniversalWidgetButtonStyleTypeDto? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetButtonStyle) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // A null type hashes to 0, which keeps hashing consistent with equals, where two instances
        // with null types are equal.
        return type?.hashCode() ?: 0
    }

    override fun toString(): String = "SuperAppUniversalWidgetButtonStyleDto(type=$type)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag must come first because createFromParcel reads it to decide whether any type
        // data follows.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            type.writeToParcel(parcel, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<WidgetButtonStyle> {
        override fun createFromParcel(parcel: Parcel): WidgetButtonStyle = WidgetButtonStyle(
            type = if (parcel.readInt() == 0) null else
                SuperAppUniversalWidgetButtonStyleTypeDto.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<WidgetButtonStyle?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetButtonStyle> = ParcelCreator()
    }
}
