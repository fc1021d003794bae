/*
 * Carries one poll (its flags, answers, owner, voters and optional backgrounds) as Gson maps it
 * from the JSON keys in the annotations, and copies it through Android Parcels. writeToParcel
 * emits every field in constructor order, and CREATOR rebuilds the object by reading the same
 * sequence as constructor arguments. Adding, removing or reordering a field therefore means
 * changing both places identically. Booleans travel as ints and lists as a count followed by their
 * elements, and every nullable field except embedHash is preceded by an int presence flag. Nested
 * answers and friends are written through their own writeToParcel and read through their own
 * CREATOR.
 */
package polls

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.polls.dto.PollsBackgroundDto
import com.vk.dto.common.id.UserId

class PollsPollDto(
    @SerializedName("multiple") private val multiple: Boolean,
    @SerializedName("end_date") private val endDate: Int,
    @SerializedName("closed") private val closed: Boolean,
    @SerializedName("is_board") private val isBoard: Boolean,
    @SerializedName("can_edit") private val canEdit: Boolean,
    @SerializedName("can_vote") private val canVote: Boolean,
    @SerializedName("can_report") private val canReport: Boolean,
    @SerializedName("can_share") private val canShare: Boolean,
    @SerializedName("answers") private val answers: List<PollsAnswerDto>,
    @SerializedName("created") private val created: Int,
    @SerializedName("id") private val id: Int,
    @SerializedName("owner_id") private val ownerId: UserId,
    @SerializedName("question") private val question: String,
    @SerializedName("votes") private val votes: Int,
    @SerializedName("disable_unvote") private val disableUnvote: Boolean,
    @SerializedName("anonymous") private val anonymous: Boolean?,
    @SerializedName("friends") private val friends: List<PollsFriendDto>?,
    @SerializedName("answer_id") private val answerId: Long?,
    @SerializedName("answer_ids") private val answerIds: List<Long>?,
    @SerializedName("embed_hash") private val embedHash: String?,
    @SerializedName("photo") private val photo: PollsBackgroundDto?,
    @SerializedName("author_id") private val authorId: Int?,
    @SerializedName("background") private val background: PollsBackgroundDto?
) : Parcelable {
    override fun describeContents(): Int = 0

    // Compares every field, and lists compare element by element through their own equals, so two
    // polls with the same answers in a different order are not equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PollsPollDto) return false

        if (multiple != other.multiple) return false
        if (endDate != other.endDate) return false
        if (closed != other.closed) return false
        if (isBoard != other.isBoard) return false
        if (canEdit != other.canEdit) return false
        if (canVote != other.canVote) return false
        if (canReport != other.canReport) return false
        if (canShare != other.canShare) return false
        if (answers != other.answers) return false
        if (created != other.created) return false
        if (id != other.id) return false
        if (ownerId != other.ownerId) return false
        if (question != other.question) return false
        if (votes != other.votes) return false
        if (disableUnvote != other.disableUnvote) return false
        if (anonymous != other.anonymous) return false
        if (friends != other.friends) return false
        if (answerId != other.answerId) return false
        if (answerIds != other.answerIds) return false
        if (embedHash != other.embedHash) return false
        if (photo != other.photo) return false
        if (authorId != other.authorId) return false
        if (background != other.background) return false

        return true
    }

    // Applies the usual 31-multiplier fold over the same fields that equals checks, with booleans
    // as 1 or 0 and null as 0. The two stay consistent as long as each field's own equals and
    // hashCode agree.
    override fun hashCode(): Int {
        var result = if (multiple) 1 else 0
        result = 31 * result + endDate
        result = 31 * result + (if (closed) 1 else 0)
        result = 31 * result + (if (isBoard) 1 else 0)
        result = 31 * result + (if (canEdit) 1 else 0)
        result = 31 * result + (if (canVote) 1 else 0)
        result = 31 * result + (if (canReport) 1 else 0)
        result = 31 * result + (if (canShare) 1 else 0)
        result = 31 * result + answers.hashCode()
        result = 31 * result + created
        result = 31 * result + id
        result = 31 * result + ownerId.hashCode()
        result = 31 * result + question.hashCode()
        result = 31 * result + votes
        result = 31 * result + (if (disableUnvote) 1 else 0)
        result = 31 * result + (anonymous?.hashCode() ?: 0)
        result = 31 * result + (friends?.hashCode() ?: 0)
        result = 31 * result + (answerId?.hashCode() ?: 0)
        result = 31 * result + (answerIds?.hashCode() ?: 0)
        result = 31 * result + (embedHash?.hashCode() ?: 0)
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + (authorId?.hashCode() ?: 0)
        result = 31 * result + (background?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PollsPollDto(multiple=$multiple, endDate=$endDate, closed=$closed, isBoard=$isBoard, canEdit=$canEdit, canVote=$canVote, canReport=$canReport, canShare=$canShare, answers=$answers, created=$created, id=$id, ownerId=$ownerId, question=$question, votes=$votes, disableUnvote=$disableUnvote, anonymous=$anonymous, friends=$friends, answerId=$answerId, answerIds=$answerIds, embedHash=$embedHash, photo=$photo, authorId=$authorId, background=$background)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Booleans are encoded as 1 or 0 ints, and the reader turns any nonzero int back into
        // true.
        writeInt(if (multiple) 1 else 0)
        writeInt(endDate)
        writeInt(if (closed) 1 else 0)
        writeInt(if (isBoard) 1 else 0)
        writeInt(if (canEdit) 1 else 0)
        writeInt(if (canVote) 1 else 0)
        writeInt(if (canReport) 1 else 0)
        writeInt(if (canShare) 1 else 0)
        // Writes the count first, then each answer's record inline with no per-element flag, and
        // the reader sizes its list from this count. Inside with(dest), this is the Parcel, hence
        // the qualified this@PollsPollDto for the DTO's own list.
        writeInt(this@PollsPollDto.answers.size)
        this@PollsPollDto.answers.forEach { it.writeToParcel(this, flags) }
        writeInt(created)
        writeInt(id)
        // ownerId goes through writeParcelable. The reader pairs it with readParcelable using this
        // class's class loader and a !! that throws on null.
        writeParcelable(ownerId, flags)
        writeString(question)
        writeInt(votes)
        writeInt(if (disableUnvote) 1 else 0)
        // nullable values are preceded by a presence flag
        if (anonymous == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (anonymous) 1 else 0)
        }
        if (friends == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Present friends add a count after the flag, then each friend writes its id entry. An
            // empty list writes 1 then 0, so it comes back empty rather than null.
            writeInt(friends.size)
            friends.forEach { it.writeToParcel(this, flags) }
        }
        if (answerId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(answerId)
        }
        if (answerIds == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(answerIds.size)
            // Ids are written as raw longs after the count, so [7, 9] gives 1, 2, 7, 9.
            answerIds.forEach { writeLong(it) }
        }
        // There is no presence flag here: writeString records null itself, and readString on the
        // other side returns null for it, keeping the stream aligned.
        writeString(embedHash)
        if (photo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // photo and background are both PollsBackgroundDto records and are read back through
            // its CREATOR after their flags.
            photo.writeToParcel(this, flags)
        }
        if (authorId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(authorId)
        }
        if (background == null) {
            writeInt(0)
        } else {
            writeInt(1)
            background.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PollsPollDto> = object : Parcelable.Creator<PollsPollDto> {
            // Arguments are evaluated left to right, so each read must sit in the exact position
            // of the matching write; a mismatch shifts every later value.
            override fun createFromParcel(source: Parcel): PollsPollDto =
                PollsPollDto(
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt().let { size ->
                        ArrayList<PollsAnswerDto>(size).apply {
                            // Capacity is preallocated from the count just read, and repeat then
                            // reads exactly that many answer records.
                            repeat(size) { add(PollsAnswerDto.CREATOR.createFromParcel(source)) }
                        }
                    },
                    source.readInt(),
                    source.readInt(),
                    source.readParcelable<UserId>(PollsPollDto::class.java.classLoader)!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt().let { size ->
                        ArrayList<PollsFriendDto>(size).apply {
                            repeat(size) { add(PollsFriendDto.CREATOR.createFromParcel(source)) }
                        }
                    },
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readInt().let { size ->
                        ArrayList<Long>(size).apply {
                            repeat(size) { add(source.readLong()) }
                        }
                    },
                    source.readString(),
                    if (source.readInt() == 0) null else PollsBackgroundDto.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else PollsBackgroundDto.CREATOR.createFromParcel(source)
                )

            // Supplies the typed array that Parcel uses when unpacking arrays of this class.
            override fun newArray(size: Int) = arrayOfNulls<PollsPollDto>(size)
        }
    }
}
