/*
 * Holds a message to send from a widget action: required text, an optional JSON payload and an
 * optional confirmation flag, parceled in that order.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelBooleanWriter
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class SuperAppUniversalWidgetActionSendMessageMessageDto(
    @SerializedName("text")
    val text: String,
    @SerializedName("payload")
    val payload: JsonElement?,
    @SerializedName("show_confirmation")
    val showConfirmation: Boolean?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        // The payload goes through writeValue and comes back through readValue with this class's
        // class loader, cast to JsonElement; a null payload is read back as null.
        out.writeValue(payload)
        if (showConfirmation == null) {
            out.writeInt(0)
        } else {
            ParcelBooleanWriter.writeBoolean(out, 1, showConfirmation)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SuperAppUniversalWidgetActionSendMessageMessageDto> {
        override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetActionSendMessageMessageDto {
            return SuperAppUniversalWidgetActionSendMessageMessageDto(
                parcel.readString()!!,
                parcel.readValue(SuperAppUniversalWidgetActionSendMessageMessageDto::class.java.classLoader) as JsonElement?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SuperAppUniversalWidgetActionSendMessageMessageDto?> = arrayOfNulls(size)
    }
}
