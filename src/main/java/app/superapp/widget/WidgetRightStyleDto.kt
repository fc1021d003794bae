/*
 * Holds the style of the right side of an informer row, with optional icon, counter, button and
 * image stack parts. The style is mapped from JSON through the Gson field names and sent between
 * components as a Parcelable. Every part is written inline after a presence flag, and
 * RightStyleCreator reads the parts back in the same fixed order: icon, counter, button,
 * imageStack. Changing the order or the flag scheme on only one side would misread every later
 * field.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetTypeInformerRootStyleRowRightCounterDto

class WidgetRightStyleDto(
    @field:SerializedName("icon") private val icon: WidgetIconStyle? = null,
    @field:SerializedName("counter") private val counter: SuperAppUniversalWidgetTypeInformerRootStyleRowRightCounterDto? = null,
    @field:SerializedName("button") private val button: WidgetButtonStyle? = null,
    @field:SerializedName("image_stack") private val imageStack: WidgetImageStackStyle? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetRightStyleDto) return false
        if (icon != other.icon) return false
        if (counter != other.counter) return false
        if (button != other.button) return false
        if (imageStack != other.imageStack) return false
        return true
    }

    override fun hashCode(): Int {
        // With only button set, the fold gives 0, then 0, then the button hash, then 31 times the
        // button hash.
        var result = icon?.hashCode() ?: 0
        result = 31 * result + (counter?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (imageStack?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SuperAppUniversalWidgetTypeInformerRootStyleRowRightDto(icon=$icon, counter=$counter, button=$button, imageStack=$imageStack)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable part is preceded by a presence flag
        if (icon == null) {
            // For example, a missing icon and a present counter give 0, then 1, followed by the
            // counter's own data.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            icon.writeToParcel(out, flags)
        }
        if (counter == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            counter.writeToParcel(out, flags)
        }
        if (button == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            button.writeToParcel(out, flags)
        }
        if (imageStack == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            imageStack.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WidgetRightStyleDto> = RightStyleCreator()
    }

    class RightStyleCreator : Parcelable.Creator<WidgetRightStyleDto> {

        override fun createFromParcel(parcel: Parcel): WidgetRightStyleDto {
            // Any flag other than 0 counts as present, which matches the 1 that writeToParcel
            // writes.
            val icon =
                if (parcel.readInt() == 0) null
                else WidgetIconStyle.CREATOR.createFromParcel(parcel)
            val counter =
                if (parcel.readInt() == 0) null
                else SuperAppUniversalWidgetTypeInformerRootStyleRowRightCounterDto.CREATOR.createFromParcel(parcel)
            val button =
                if (parcel.readInt() == 0) null
                else WidgetButtonStyle.CREATOR.createFromParcel(parcel)
            val imageStack =
                if (parcel.readInt() == 0) null
                else WidgetImageStackStyle.CREATOR.createFromParcel(parcel)
            return WidgetRightStyleDto(icon, counter, button, imageStack)
        }

        override fun newArray(size: Int): Array<WidgetRightStyleDto?> {
            return arrayOfNulls(size)
        }
    }
}
