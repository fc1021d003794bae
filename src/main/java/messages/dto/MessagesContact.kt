/*
 * Holds one messages contact as read from JSON through Gson field names, and carries it between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * ContactCreator.createFromParcel reads them back in that same order, so the two must change
 * together. Each nullable non-string field starts with an int, 0 for absent and 1 for present,
 * followed by the value. Strings and the user id rely on Parcel's own null handling. equals and
 * hashCode use all fifteen fields, so two contacts match only when every field matches.
 */
package messages.dto

import android.os.Parcel
import android.os.Parcelable
import calls.CallsCustomName
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto
import com.vk.api.generated.users.dto.UsersCanNotCallReasonDto
import com.vk.dto.common.id.UserId

/**
 * @param id - Contact ID.
 * @param name - Contact name.
 * @param phone - Contact phone number.
 */
data class MessagesContact(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("name")
    private val name: String,
    @SerializedName("phone")
    private val phone: String,
    @SerializedName("can_write")
    private val canWrite: Boolean,
    @SerializedName("device_local_id")
    private val deviceLocalId: String?,
    @SerializedName("local_name")
    private val localName: String?,
    @SerializedName("local_phone")
    private val localPhone: String?,
    @SerializedName("user_id")
    private val userId: UserId?,
    @SerializedName("last_seen_status")
    private val lastSeenStatus: String?,
    @SerializedName("photo_50")
    private val photo50: String?,
    @SerializedName("calls_id")
    private val callsId: String?,
    @SerializedName("custom_names_for_calls")
    private val customNamesForCalls: List<CallsCustomName>?,
    @SerializedName("animated_avatar")
    private val animatedAvatar: BaseImageDto?,
    @SerializedName("can_call")
    private val canCall: Boolean?,
    @SerializedName("can_not_call_reason")
    private val canNotCallReason: UsersCanNotCallReasonDto?,
) : Parcelable {
    /**
     * Returns 0 because the written contents carry no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * An identity check comes first. The type check then rejects null and other classes before
     * every field is compared. The list of custom call names is compared element by element under
     * the List equality contract.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessagesContact) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (phone != other.phone) return false
        if (canWrite != other.canWrite) return false
        if (deviceLocalId != other.deviceLocalId) return false
        if (localName != other.localName) return false
        if (localPhone != other.localPhone) return false
        if (userId != other.userId) return false
        if (lastSeenStatus != other.lastSeenStatus) return false
        if (photo50 != other.photo50) return false
        if (callsId != other.callsId) return false
        if (customNamesForCalls != other.customNamesForCalls) return false
        if (animatedAvatar != other.animatedAvatar) return false
        if (canCall != other.canCall) return false
        if (canNotCallReason != other.canNotCallReason) return false

        return true
    }

    /**
     * Folds every field into the usual 31-multiplier hash in the same order equals checks them, so
     * equal contacts hash equally. Null fields add 0, and canWrite adds 1 or 0. For example, with
     * id 7 the running value starts at 7, and the next step makes it 217 plus the name's hash,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + (if (canWrite) 1 else 0)
        result = 31 * result + (deviceLocalId?.hashCode() ?: 0)
        result = 31 * result + (localName?.hashCode() ?: 0)
        result = 31 * result + (localPhone?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (lastSeenStatus?.hashCode() ?: 0)
        result = 31 * result + (photo50?.hashCode() ?: 0)
        result = 31 * result + (callsId?.hashCode() ?: 0)
        result = 31 * result + (customNamesForCalls?.hashCode() ?: 0)
        result = 31 * result + (animatedAvatar?.hashCode() ?: 0)
        result = 31 * result + (canCall?.hashCode() ?: 0)
        result = 31 * result + (canNotCallReason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MessagesContactDto(" +
                "id=$id, " +
                "name=$name, " +
                "phone=$phone, " +
                "canWrite=$canWrite, " +
                "deviceLocalId=$deviceLocalId, " +
                "localName=$localName, " +
                "localPhone=$localPhone, " +
                "userId=$userId, " +
                "lastSeenStatus=$lastSeenStatus, " +
                "photo50=$photo50, " +
                "callsId=$callsId, " +
                "customNamesForCalls=$customNamesForCalls, " +
                "animatedAvatar=$animatedAvatar, " +
                "canCall=$canCall, " +
                "canNotCallReason=$canNotCallReason" +
                ")"
    }

    /**
     * Writes the fields in the exact order ContactCreator reads them. Moving or adding a write
     * without the matching read shifts every later value. canWrite goes out as int 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(name)
        writeString(phone)
        writeInt(if (canWrite) 1 else 0)
        writeString(deviceLocalId)
        writeString(localName)
        writeString(localPhone)
        // writeParcelable records a null marker itself, so userId needs no separate presence int.
        writeParcelable(userId, flags)
        writeString(lastSeenStatus)
        writeString(photo50)
        writeString(callsId)
        customNamesForCalls.let {
            if (it == null) {
                writeInt(0)
            } else {
                // presence flag, then size, then each item
                writeInt(1)
                writeInt(it.size)
                // Each CallsCustomName writes itself in place, so the reader must call
                // CallsCustomName.CREATOR once for each counted item.
                it.forEach { item -> item.writeToParcel(this, flags) }
            }
        }
        animatedAvatar.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        // A nullable Boolean takes one int when null (0) and two when set: 1 then 1 for true, or 1
        // then 0 for false.
        canCall.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        canNotCallReason.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Rebuilds a contact by consuming the parcel in the same sequence writeToParcel produced it.
     */
    class ContactCreator : Parcelable.Creator<MessagesContact> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // name and phone are forced non-null with !!, so a parcel holding a null string in
            // either slot throws a NullPointerException. readParcelable resolves UserId through
            // this class's class loader.
            MessagesContact(
                id = readInt(),
                name = readString()!!,
                phone = readString()!!,
                canWrite = readInt() != 0,
                deviceLocalId = readString(),
                localName = readString(),
                localPhone = readString(),
                userId = readParcelable(MessagesContact::class.java.classLoader),
                lastSeenStatus = readString(),
                photo50 = readString(),
                callsId = readString(),
                customNamesForCalls = if (readInt() == 0) null else {
                    // The count read from the parcel presizes the list. A negative count makes the
                    // ArrayList constructor throw.
                    val size = readInt()
                    ArrayList<CallsCustomName>(size).apply {
                        repeat(size) {
                            add(CallsCustomName.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                animatedAvatar = if (readInt() == 0) null else BaseImageDto.CREATOR.createFromParcel(this),
                canCall = if (readInt() == 0) null else readInt() != 0,
                canNotCallReason = if (readInt() == 0) null else UsersCanNotCallReasonDto.CREATOR.createFromParcel(this)
            )
        }

        /**
         * Returns an array of the requested length filled with nulls, which the framework fills
         * when reading typed arrays.
         */
        override fun newArray(size: Int): Array<MessagesContact?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessagesContact> = ContactCreator()
    }
}
