/*
 * Holds one assistant suggestion parsed by Gson from JSON and makes it Parcelable. writeToParcel
 * emits the seven fields in declaration order. CREATOR.createFromParcel rebuilds the object by
 * reading them back in that exact order as constructor arguments, which Kotlin evaluates left to
 * right. The nullable Int and Boolean carry a leading int because writeInt cannot take null, while
 * the five strings rely on the null handling of writeString.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param id - Идентификатор подсказки
 * @param text - Текст подсказки
 * @param payload - Payload
 * @param callbackData - callbackData для подсказки/промоподсказки
 * @param type - Тип подсказки.
 * @param event - Event
 * @param isPromo - Флаг, для промоподсказок
 */
data class AssistantSuggestsDto(
    @field:SerializedName("id")
    private val id: Int? = null,
    @field:SerializedName("text")
    private val text: String? = null,
    @field:SerializedName("payload")
    private val payload: String? = null,
    @field:SerializedName("callback_data")
    private val callbackData: String? = null,
    @field:SerializedName("type")
    private val type: String? = null,
    @field:SerializedName("event")
    private val event: String? = null,
    @field:SerializedName("is_promo")
    private val isPromo: Boolean? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // An id of 5 is written as 1 then 5, and a null id as a lone 0, so the reader's first
        // readInt decides whether a second one follows.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(text)
        out.writeString(payload)
        out.writeString(callbackData)
        out.writeString(type)
        out.writeString(event)
        // isPromo takes two ints when set: true becomes 1, 1 and false becomes 1, 0, while null is
        // a single 0, so all three states survive the round trip.
        if (isPromo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPromo) 1 else 0)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssistantSuggestsDto) return false
        if (id != other.id) return false
        if (text != other.text) return false
        if (payload != other.payload) return false
        if (callbackData != other.callbackData) return false
        if (type != other.type) return false
        if (event != other.event) return false
        if (isPromo != other.isPromo) return false
        return true
    }

    override fun hashCode(): Int {
        // An Int's hash is its own value, so id seeds the result directly. A suggestion with id 2,
        // isPromo true and every string null hashes to 2 * 31^6 + 1231 = 1775008593, where 1231 is
        // the hash of a boxed true.
        var result = id ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + (callbackData?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + (isPromo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SuperAppWidgetAssistantSuggestsDto(" +
            "id=$id, " +
            "text=$text, " +
            "payload=$payload, " +
            "callbackData=$callbackData, " +
            "type=$type, " +
            "event=$event, " +
            "isPromo=$isPromo)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssistantSuggestsDto> = object :
            Parcelable.Creator<AssistantSuggestsDto> {
            // Nullable values are prefixed with a presence flag (0 = null)
            override fun createFromParcel(parcel: Parcel) = AssistantSuggestsDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<AssistantSuggestsDto?>(size)
        }
    }
}
