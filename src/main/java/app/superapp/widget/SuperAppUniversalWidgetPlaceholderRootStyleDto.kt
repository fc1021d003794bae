/*
 * Carries an optional title text style for a placeholder root, filled by Gson from the "title" key
 * and passed through Android Parcels. writeToParcel puts an int flag before the style, 1 when
 * present and 0 when null. PlaceholderRootStyleDtoCreator reads that same flag to decide whether
 * to call TextStyle.CREATOR. Equality and hash depend on the title alone.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SuperAppUniversalWidgetPlaceholderRootStyleDto(
    @SerializedName("title")
    private val title: TextStyle? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (title == null) {
            writeInt(0)
        } else {
            writeInt(1)
            title.writeToParcel(this, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperAppUniversalWidgetPlaceholderRootStyleDto) return false

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title hashes to 0, so two empty instances share a hash and are also equal.
        var result = title?.hashCode() ?: 0
        return result
    }

    override fun toString(): String =
        "SuperAppUniversalWidgetTypePlaceholderRootStyleDto(title=$title)"

    class PlaceholderRootStyleDtoCreator : Parcelable.Creator<SuperAppUniversalWidgetPlaceholderRootStyleDto> {
        override fun createFromParcel(source: Parcel): SuperAppUniversalWidgetPlaceholderRootStyleDto =
            SuperAppUniversalWidgetPlaceholderRootStyleDto(
                if (source.readInt() == 0) null else TextStyle.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int): Array<SuperAppUniversalWidgetPlaceholderRootStyleDto?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds this static CREATOR field by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetPlaceholderRootStyleDto> = PlaceholderRootStyleDtoCreator()
    }
}
