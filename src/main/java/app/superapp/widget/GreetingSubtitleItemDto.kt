/*
 * Holds one greeting subtitle item, read from JSON by Gson and made Parcelable: a required text
 * with optional extra text, icon images and an action. writeToParcel writes the two strings, a
 * flagged and counted icon list, and then the action. CREATOR.createFromParcel reads them back in
 * that order and uses this class's loader for the nested parcelables. A null text in the parcel
 * makes the reader throw through its !! check.
 */
package app.superapp.widget

import com.google.gson.annotations.SerializedName
import explore.widgets.ExploreWidgetsBaseActionDto
import android.os.Parcel
import android.os.Parcelable
import com.vk.api.generated.base.dto.BaseImageDto
import java.util.ArrayList

/**
 * @param text - Текст
 * @param additionalText - Дополнительный текст
 * @param icon - Иконка
 * @param action - Действие
 */
data class GreetingSubtitleItemDto(
    @field:SerializedName("text")
    private val text: String,
    @field:SerializedName("additional_text")
    private val additionalText: String?,
    @field:SerializedName("icon")
    private val icon: List<BaseImageDto>?,
    @field:SerializedName("action")
    private val action: ExploreWidgetsBaseActionDto?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(additionalText)
        // Icons carry a presence flag plus a count: null writes 0, an empty list writes 1, 0, and
        // three icons write 1, 3 followed by three parcelables.
        if (icon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(icon.size)
            for (item in icon) {
                out.writeParcelable(item, flags)
            }
        }
        // The action needs no flag of its own. writeParcelable records a null value and
        // readParcelable returns null for it, so a missing action round-trips as null.
        out.writeParcelable(action, flags)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GreetingSubtitleItemDto) return false
        if (text != other.text) return false
        if (additionalText != other.additionalText) return false
        if (icon != other.icon) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + (additionalText?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SuperAppWidgetGreetingSubtitleItemDto(" +
            "text=$text, " +
            "additionalText=$additionalText, " +
            "icon=$icon, " +
            "action=$action)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GreetingSubtitleItemDto> = object :
            Parcelable.Creator<GreetingSubtitleItemDto> {
            override fun createFromParcel(parcel: Parcel): GreetingSubtitleItemDto {
                val text = parcel.readString()!!
                val additionalText = parcel.readString()
                val icon: ArrayList<BaseImageDto>?
                if (parcel.readInt() == 0) {
                    icon = null
                } else {
                    val size = parcel.readInt()
                    icon = ArrayList(size)
                    repeat(size) {
                        // A null icon entry ends decoding with a NullPointerException through !!.
                        icon.add(parcel.readParcelable<BaseImageDto>(GreetingSubtitleItemDto::class.java.classLoader)!!)
                    }
                }
                // The action is read last, matching its write after the icon list. The class
                // loader lets the class name stored with the action be resolved.
                val action = parcel.readParcelable<ExploreWidgetsBaseActionDto>(
                    GreetingSubtitleItemDto::class.java.classLoader
                )
                return GreetingSubtitleItemDto(text, additionalText, icon, action)
            }

            override fun newArray(size: Int) = arrayOfNulls<GreetingSubtitleItemDto?>(size)
        }
    }
}
