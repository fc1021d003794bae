/*
 * Carries an is_allowed value, a list of intent strings and a list of subscribe ids as a
 * Gson-mapped value that can also travel in a Parcel. Every field defaults to null, so a response
 * missing any key still builds. The writer and GroupAllowedResponseCreator share one field order:
 * isAllowed, intents, then subscribeIds.
 */
package messages.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseBoolIntDto

data class MessagesGroupAllowedResponse(
    @SerializedName("is_allowed")
    val isAllowed: BaseBoolIntDto? = null,
    @SerializedName("intents")
    val intents: List<String>? = null,
    @SerializedName("subscribe_ids")
    val subscribeIds: List<Int>? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessagesGroupAllowedResponse) return false

        if (isAllowed != other.isAllowed) return false
        if (intents != other.intents) return false
        if (subscribeIds != other.subscribeIds) return false

        return true
    }

    /**
     * With all three fields null the hash is 0, since each step adds 0 to 31 times 0.
     */
    override fun hashCode(): Int {
        var result = isAllowed?.hashCode() ?: 0
        result = 31 * result + (intents?.hashCode() ?: 0)
        result = 31 * result + (subscribeIds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MessagesIsMessagesFromGroupAllowedResponseDto(" +
                "isAllowed=$isAllowed, " +
                "intents=$intents, " +
                "subscribeIds=$subscribeIds" +
                ")"
    }

    /**
     * isAllowed relies on writeParcelable's own null marker, and intents on writeStringList, which
     * records a null list as length -1. Only subscribeIds needs an explicit presence int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(isAllowed, flags)
        out.writeStringList(intents)
        subscribeIds.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                // presence flag, then size, then each value
                out.writeInt(1)
                out.writeInt(it.size)
                // The ints are written bare, one per element, so the reader needs the size first.
                it.forEach { value -> out.writeInt(value) }
            }
        }
    }

    class GroupAllowedResponseCreator : Parcelable.Creator<MessagesGroupAllowedResponse> {
        /**
         * Reads isAllowed with this class's class loader. intents comes from
         * createStringArrayList, which returns null for a list written as null.
         */
        override fun createFromParcel(parcel: Parcel): MessagesGroupAllowedResponse {
            return MessagesGroupAllowedResponse(
                isAllowed = parcel.readParcelable(MessagesGroupAllowedResponse::class.java.classLoader),
                intents = parcel.createStringArrayList(),
                subscribeIds = if (parcel.readInt() == 0) null else {
                    // The ints are read in written order into a list presized to the stored count.
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply {
                        repeat(size) {
                            add(parcel.readInt())
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<MessagesGroupAllowedResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessagesGroupAllowedResponse> = GroupAllowedResponseCreator()
    }
}
