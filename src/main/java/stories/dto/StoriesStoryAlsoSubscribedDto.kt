/*
 * Describes who else subscribed through an optional count, an optional list of user ids and an
 * optional label, each defaulting to null. The Parcel layout is count's flag and value, then the
 * list's flag, size and each id, then the label string. createFromParcel reads these back in
 * exactly this sequence.
 */
package stories.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

public data class StoriesStoryAlsoSubscribedDto(
    @SerializedName("count")
    private val count: Int? = null,
    @SerializedName("user_ids")
    private val userIds: kotlin.collections.List<Int>? = null,
    @SerializedName("label")
    private val label: String? = null
) : Parcelable {
    public companion object CREATOR : Parcelable.Creator<StoriesStoryAlsoSubscribedDto> {
        public override fun createFromParcel(parcel: Parcel): StoriesStoryAlsoSubscribedDto {
            val count = if (parcel.readInt() == 0) null else parcel.readInt()
            var userIds: ArrayList<Int>? = null
            // A zero flag leaves userIds null, so an absent list and an empty list stay distinct:
            // an empty list is written as 1, 0 and reads back as an empty list.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                var i = 0
                while (i != size) {
                    list.add(parcel.readInt())
                    i++
                }
                userIds = list
            }
            val label = parcel.readString()
            return StoriesStoryAlsoSubscribedDto(count, userIds, label)
        }

        public override fun newArray(size: Int): Array<StoriesStoryAlsoSubscribedDto?> =
                arrayOfNulls(size)
    }

    public override fun writeToParcel(out: Parcel, `flags`: Int): Unit {
        // nullable values: presence flag, then the value
        if (count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(count)
        }
        if (userIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userIds.size)
            // Each id is written as a bare int with no per-item flag, which matches the reader's
            // loop.
            for (userId in userIds) {
                out.writeInt(userId)
            }
        }
        // label goes last as a nullable string, so it is read only after the whole id list has
        // been consumed.
        out.writeString(label)
    }

    public override fun describeContents(): Int = 0
}
