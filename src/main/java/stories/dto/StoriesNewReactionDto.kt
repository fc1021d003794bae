/*
 * Records a story reaction as an optional user id and an optional reaction id, both defaulting to
 * null for Gson and callers. The user id goes through the Parcel as a nested Parcelable, and the
 * reaction id as a flag int followed by the value only when it is present.
 */
package stories.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

public data class StoriesNewReactionDto(
    @SerializedName("user_id")
    private val userId: UserId? = null,
    @SerializedName("reaction_id")
    private val reactionId: Int? = null
) : Parcelable {
    public companion object CREATOR : Parcelable.Creator<StoriesNewReactionDto> {
        /**
         * The flag is read before the value. For example, reactionId 5 is written as 1 then 5 and
         * read back as 5, while null is written as a single 0 and the second read is skipped.
         */
        public override fun createFromParcel(parcel: Parcel): StoriesNewReactionDto =
                StoriesNewReactionDto(
                    parcel.readParcelable<UserId>(StoriesNewReactionDto::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

        public override fun newArray(size: Int): Array<StoriesNewReactionDto?> = arrayOfNulls(size)
    }

    public override fun writeToParcel(out: Parcel, `flags`: Int): Unit {
        out.writeParcelable(userId, `flags`)
        // presence flag, then the value
        if (reactionId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(reactionId)
        }
    }

    public override fun describeContents(): Int = 0
}
