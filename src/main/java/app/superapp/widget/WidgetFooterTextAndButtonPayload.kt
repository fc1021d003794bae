/*
 * Carries an optional text block and an optional button for a footer, keyed "text" and "button" in
 * JSON and passable as a Parcelable. Each field is written as an int flag (0 for null, 1
 * otherwise), followed by its data only when present, text before button. ParcelCreator reads the
 * flags and data back in the same order.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class WidgetFooterTextAndButtonPayload(@SerializedName("text")
private val text: TextBlock? = null,
        @SerializedName("button")
private val button: WidgetButton? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetFooterTextAndButtonPayload) return false
        if (text != other.text) return false
        if (button != other.button) return false
        return true
    }

    override fun hashCode(): Int {
        // Nulls count as 0: text hash 3 with no button gives 3 * 31 + 0 = 93, and two instances
        // with both fields null hash to 0.
        val result = (text?.hashCode() ?: 0) * 31
        return result + (button?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "SuperAppUniversalWidgetFooterTextAndButtonPayloadDto(text=$text, button=$button)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (text == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            text.writeToParcel(parcel, flags)
        }
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            button.writeToParcel(parcel, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<WidgetFooterTextAndButtonPayload> {
        /**
         * Named arguments are evaluated in the order written, so the text flag and data are
         * consumed before the button flag; swapping them would misread the stream.
         */
        override fun createFromParcel(parcel: Parcel): WidgetFooterTextAndButtonPayload =
            WidgetFooterTextAndButtonPayload(
            text = if (parcel.readInt() == 0) null else TextBlock.CREATOR.createFromParcel(parcel),
            button = if (parcel.readInt() == 0) null else SuperAppUniversalWidgetButtonDto.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<WidgetFooterTextAndButtonPayload?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetFooterTextAndButtonPayload> = ParcelCreator()
    }
}
