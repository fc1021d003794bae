/*
 * Wraps a single UserId so that a poll's friend list can be parsed by Gson and passed through
 * Parcels; equality, hash and string form all come from that id alone.
 */
package polls

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

class PollsFriendDto(
    @SerializedName("id") private val id: UserId
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PollsFriendDto) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        return result
    }

    override fun toString(): String {
        return "PollsFriendDto(id=$id)"
    }

    /**
     * The whole record is one writeParcelable entry. The CREATOR undoes it with readParcelable
     * using this class's class loader, and the !! there throws if the id reads back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(this.id, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PollsFriendDto> = object : Parcelable.Creator<PollsFriendDto> {
            override fun createFromParcel(source: Parcel): PollsFriendDto =
                PollsFriendDto(source.readParcelable<UserId>(PollsFriendDto::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<PollsFriendDto?> = arrayOfNulls(size)
        }
    }
}
