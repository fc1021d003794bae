/*
 * Describes an assistant suggestion attached to a widget action, mapped from JSON by Gson and
 * passed as a Parcelable. The parcel layout is the optional id, then five nullable strings in
 * declaration order, then the optional promo flag. writeToParcel and createFromParcel must keep
 * this order in step.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import app.parcel.IntegerParcelWriter
import app.parcel.ParcelBooleanWriter
import com.google.gson.annotations.SerializedName

data class SuperAppUniversalWidgetActionOpenAssistantSuggestDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("payload")
    val payload: String? = null,
    @SerializedName("callback_data")
    val callbackData: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("is_promo")
    val isPromo: Boolean? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null id writes only the 0 marker, so the reader moves straight on to the text string;
        // a present id is read back as a marker and then the value.
        if (id == null) {
            out.writeInt(0)
        } else {
            IntegerParcelWriter.writeIntegerValue(out, 1, id)
        }
        out.writeString(text)
        out.writeString(payload)
        out.writeString(callbackData)
        out.writeString(type)
        out.writeString(event)
        // isPromo fills the last slots: after a nonzero marker, the reader treats any nonzero
        // value int as true and 0 as false.
        if (isPromo == null) {
            out.writeInt(0)
        } else {
            ParcelBooleanWriter.writeBoolean(out, 1, isPromo)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SuperAppUniversalWidgetActionOpenAssistantSuggestDto> {
        override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetActionOpenAssistantSuggestDto {
            return SuperAppUniversalWidgetActionOpenAssistantSuggestDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SuperAppUniversalWidgetActionOpenAssistantSuggestDto?> = arrayOfNulls(size)
    }
}
