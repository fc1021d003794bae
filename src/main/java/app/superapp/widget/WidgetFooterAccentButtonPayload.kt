/*
 * Pairs a required title block with a required action for an accent footer button, read from the
 * JSON keys "title" and "action" and passed through Parcels. The writer puts the title's own data
 * first and then the action with its class name via writeParcelable. ParcelCreator reads them back
 * in that same order, with no null flags, since neither field may be null.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetActionDto

class WidgetFooterAccentButtonPayload(@SerializedName("title")
private val title: TextBlock,
        @SerializedName("action")
private val action: SuperAppUniversalWidgetActionDto) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetFooterAccentButtonPayload) return false
        if (title != other.title) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines as 31 * title hash + action hash; for example, title hash 2 and action hash 5
        // give 67.
        val result = title.hashCode() * 31
        return action.hashCode() + result
    }

    override fun toString(): String =
        "SuperAppUniversalWidgetFooterAccentButtonPayloadDto(title=$title, action=$action)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        title.writeToParcel(parcel, flags)
        parcel.writeParcelable(action, flags)
    }

    class ParcelCreator : Parcelable.Creator<WidgetFooterAccentButtonPayload> {
        /**
         * The action is read with this class's loader, and !! turns a null read into a
         * NullPointerException because the field is non-null.
         */
        override fun createFromParcel(parcel: Parcel): WidgetFooterAccentButtonPayload =
            WidgetFooterAccentButtonPayload(
                        title = TextBlock.CREATOR.createFromParcel(parcel),
            action = parcel.readParcelable<SuperAppUniversalWidgetActionDto>(
                            WidgetFooterAccentButtonPayload::class.java.classLoader
                        )!!
        )

        override fun newArray(size: Int): Array<WidgetFooterAccentButtonPayload?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetFooterAccentButtonPayload> = ParcelCreator()
    }
}
