/*
 * Describes a widget button made of a required action plus an optional title, icon and style. The
 * action is parceled as a nested Parcelable. Each optional part is parceled as a 1/0 presence int,
 * followed by that part's own fields when the int is 1. createFromParcel reads the parts back in
 * the same order and calls each type's CREATOR directly.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetActionDto

data class SuperAppUniversalWidgetButtonDto(
    @SerializedName("action")
    val action: SuperAppUniversalWidgetActionDto,
    @SerializedName("title")
    val title: TextBlock?,
    @SerializedName("icon")
    val icon: WidgetIcon?,
    @SerializedName("style")
    val style: WidgetButtonStyle?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(action, flags)
        // Optional parts are written inline through their own writeToParcel rather than through
        // writeParcelable, so no class name is stored and the reader must know the exact type at
        // each slot.
        if (title == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            title.writeToParcel(out, flags)
        }
        if (icon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            icon.writeToParcel(out, flags)
        }
        if (style == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            style.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SuperAppUniversalWidgetButtonDto> {
        override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetButtonDto {
            return SuperAppUniversalWidgetButtonDto(
                parcel.readParcelable<SuperAppUniversalWidgetActionDto>(
                    SuperAppUniversalWidgetButtonDto::class.java.classLoader
                )!!,
                if (parcel.readInt() == 0) null else TextBlock.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else WidgetIcon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) WidgetButtonStyle.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SuperAppUniversalWidgetButtonDto?> = arrayOfNulls(size)
    }
}
