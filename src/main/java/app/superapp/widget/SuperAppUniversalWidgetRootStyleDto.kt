/*
 * Holds optional title and subtitle text styles for a widget root, populated by Gson and moved
 * through Android Parcels. Each style is written as an int flag, followed by the style's own bytes
 * when the flag is 1. RootStyleDtoCreator reads title and then subtitle in that exact order, so
 * reordering either side shifts every later read. equals and hashCode cover both fields.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SuperAppUniversalWidgetRootStyleDto(
    @SerializedName("title")
    private val title: TextStyle? = null,
    @SerializedName("subtitle")
    private val subtitle: TextStyle? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * With both styles null this writes just 0, 0. With only a title it writes 1, the title bytes,
     * then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (title == null) {
            writeInt(0)
        } else {
            writeInt(1)
            title.writeToParcel(this, flags)
        }
        if (subtitle == null) {
            writeInt(0)
        } else {
            writeInt(1)
            subtitle.writeToParcel(this, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperAppUniversalWidgetRootStyleDto) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: a null title and a subtitle hash of 5 give 31*0+5 = 5.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SuperAppUniversalWidgetTypeInternalRootStyleDto(title=$title, subtitle=$subtitle)"

    class RootStyleDtoCreator : Parcelable.Creator<SuperAppUniversalWidgetRootStyleDto> {
        override fun createFromParcel(source: Parcel): SuperAppUniversalWidgetRootStyleDto =
            SuperAppUniversalWidgetRootStyleDto(
                if (source.readInt() == 0) null else TextStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else TextStyle.CREATOR.createFromParcel(source)
            )

        /**
         * Returns an array of nulls sized for the platform to fill.
         */
        override fun newArray(size: Int): Array<SuperAppUniversalWidgetRootStyleDto?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android looks up this static field by name to rebuild the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetRootStyleDto> = RootStyleDtoCreator()
    }
}
