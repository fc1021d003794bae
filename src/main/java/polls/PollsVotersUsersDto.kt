/*
 * Holds a poll answer's voter count and voter ids, both optional and defaulting to null, and
 * serializes them for Parcels with a presence flag before each. Reading mirrors writing field by
 * field. Equality and hashing use both fields and treat null as a value of its own.
 */
package polls

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

class PollsVotersUsersDto(
    @SerializedName("count") private val count: Int? = null,
    @SerializedName("items") private val items: List<UserId>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PollsVotersUsersDto) return false

        if (count != other.count) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Null fields count as 0; for example, count = 2 with items null gives 2, then 31 * 2 + 0 =
     * 62.
     */
    override fun hashCode(): Int {
        var result = count?.hashCode() ?: 0
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PollsVotersUsersDto(count=$count, items=$items)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // nullable values are preceded by a presence flag
        if (count == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(count)
        }
        if (items == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(items.size)
            // Each id is a separate writeParcelable entry after the count, matched one for one by
            // the readParcelable calls in the CREATOR.
            items.forEach { writeParcelable(it, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PollsVotersUsersDto> = object : Parcelable.Creator<PollsVotersUsersDto> {
            // The suppression covers the cast of the ArrayList<UserId?> built below to
            // List<UserId>, which is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): PollsVotersUsersDto =
                PollsVotersUsersDto(
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt().let { size ->
                        ArrayList<UserId?>(size).apply {
                            repeat(size) {
                                add(source.readParcelable(PollsVotersUsersDto::class.java.classLoader))
                            }
                        } as List<UserId>
                    }
                )

            override fun newArray(size: Int): Array<PollsVotersUsersDto?> = arrayOfNulls(size)
        }
    }
}
