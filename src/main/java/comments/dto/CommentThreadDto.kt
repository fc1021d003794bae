/*
 * Holds a comment thread from the API and lets it travel in a Parcel: a total count, an optional
 * page of comment items, posting and reply flags, a placeholder for negative replies and a cursor
 * for the next page. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order. Each nullable field except nextFrom is preceded by an int flag, where 0 means null.
 */
package comments.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorListReader
import app.parcel.ParcelBooleanWriter
import app.parcel.ParcelListWriter
import com.google.gson.annotations.SerializedName
import wall.attachment.CommentItem
import wall.attachment.NegativeRepliesPlaceholder

data class CommentThreadDto(
    @SerializedName("count")
    val count: Int,
    @SerializedName("items")
    val items: List<CommentItem>?,
    @SerializedName("can_post")
    val canPost: Boolean?,
    @SerializedName("show_reply_button")
    val showReplyButton: Boolean?,
    @SerializedName("groups_can_post")
    val groupsCanPost: Boolean?,
    @SerializedName("author_replied")
    val authorReplied: Boolean?,
    @SerializedName("negative_replies_placeholder")
    val negativeRepliesPlaceholder: NegativeRepliesPlaceholder?,
    @SerializedName("next_from")
    val nextFrom: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(count)
        // For a non-null list the reader expects a nonzero flag, then the item count, then each
        // item. When the count is 0 it returns an empty list, not null.
        when (val list = items) {
            null -> writeInt(0)
            else -> {
                val iterator = ParcelListWriter.writeList(this, 1, list)
                while (iterator.hasNext()) {
                    val value = iterator.next()
                    value.writeToParcel(this, flags)
                }
            }
        }
        // Each Boolean? becomes one of three states the reader can tell apart. Null is a single 0.
        // Otherwise a flag comes first, then an int that reads back true when nonzero, so false
        // gives the flag and then 0.
        when (val value = canPost) {
            null -> writeInt(0)
            else -> ParcelBooleanWriter.writeBoolean(this, 1, value)
        }
        when (val value = showReplyButton) {
            null -> writeInt(0)
            else -> ParcelBooleanWriter.writeBoolean(this, 1, value)
        }
        when (val value = groupsCanPost) {
            null -> writeInt(0)
            else -> ParcelBooleanWriter.writeBoolean(this, 1, value)
        }
        when (val value = authorReplied) {
            null -> writeInt(0)
            else -> ParcelBooleanWriter.writeBoolean(this, 1, value)
        }
        when (val value = negativeRepliesPlaceholder) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                value.writeToParcel(this, flags)
            }
        }
        // writeString accepts null, so nextFrom needs no separate flag, and readString returns
        // null for it.
        writeString(nextFrom)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentThreadDto> = object : Parcelable.Creator<CommentThreadDto> {
            override fun createFromParcel(parcel: Parcel): CommentThreadDto = with(parcel) {
                // Arguments are read in constructor order, which matches the write order above.
                // Reordering either side shifts every later read.
                CommentThreadDto(readInt(), when (readInt()) {
                    0 -> null
                    else -> {
                        val size = readInt()
                        ArrayList<CommentItem>(size).also {
                            var i = 0
                            // The loop relies on readCreatorList returning the updated index, and
                            // it stops only when that index equals size.
                            while (i != size) {
                                i = CreatorListReader.readCreatorList(CommentItem.CREATOR, parcel, it, i, 1)
                            }
                        }
                    }
                }, when (readInt()) {
                    0 -> null
                    else -> readInt() != 0
                }, when (readInt()) {
                    0 -> null
                    else -> readInt() != 0
                }, when (readInt()) {
                    0 -> null
                    else -> readInt() != 0
                }, when (readInt()) {
                    0 -> null
                    else -> readInt() != 0
                }, when (readInt()) {
                    0 -> null
                    else -> NegativeRepliesPlaceholder.CREATOR.createFromParcel(this)
                }, readString())
            }

            override fun newArray(size: Int): Array<CommentThreadDto?> = arrayOfNulls(size)
        }
    }
}
