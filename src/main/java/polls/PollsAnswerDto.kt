/*
 * Holds one poll answer as Gson maps it from the JSON keys in the annotations, and moves it across
 * Android Parcels. writeToParcel lays the fields down in constructor order, and CREATOR reads them
 * back in that same order, so the two must change together. The optional nested answer and voter
 * users each get an int flag before their own data: 1 for present, 0 for absent. equals and
 * hashCode cover all six fields and agree with each other.
 */
package polls

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PollsAnswerDto(
    @SerializedName("id") private val id: Long,
    @SerializedName("rate") private val rate: Float,
    @SerializedName("text") private val text: String,
    @SerializedName("votes") private val votes: Int,
    @SerializedName("answer") private val answer: PollsAnswerDto?,
    @SerializedName("users") private val users: PollsVotersUsersDto?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PollsAnswerDto) return false

        if (id != other.id) return false
        // Floats are compared through compareTo rather than !=, so two NaN rates count as equal
        // while 0.0 and -0.0 do not, which matches the Float.hashCode used below.
        if (rate.compareTo(other.rate) != 0) return false
        if (text != other.text) return false
        if (votes != other.votes) return false
        if (answer != other.answer) return false
        if (users != other.users) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + rate.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + votes
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + (users?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PollsAnswerDto(id=$id, rate=$rate, text=$text, votes=$votes, answer=$answer, users=$users)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeLong(id)
        writeFloat(rate)
        writeString(text)
        writeInt(votes)
        // nullable values are preceded by a presence flag
        if (answer == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // This recurses: the nested answer writes its full record, including its own presence
            // flags, right after the 1.
            answer.writeToParcel(this, flags)
        }
        if (users == null) {
            writeInt(0)
        } else {
            writeInt(1)
            users.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PollsAnswerDto> = object : Parcelable.Creator<PollsAnswerDto> {
            // Kotlin evaluates these arguments left to right, so each read consumes the value
            // writeToParcel wrote at that position. readString()!! throws if the text comes back
            // null.
            override fun createFromParcel(source: Parcel): PollsAnswerDto = PollsAnswerDto(
                source.readLong(),
                source.readFloat(),
                source.readString()!!,
                source.readInt(),
                if (source.readInt() == 0) null else PollsAnswerDto.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else PollsVotersUsersDto.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int) = arrayOfNulls<PollsAnswerDto>(size)
        }
    }
}
