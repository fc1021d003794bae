/*
 * Holds a required reply count and an optional count of new replies, mapped by Gson and parceled
 * as the plain count int followed by a flag and, when present, the new value.
 */
package stories.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class StoriesRepliesDto(
    @SerializedName("count")
    private val count: Int,
    @SerializedName("new")
    private val new: Int?
) : Parcelable {
    public companion object CREATOR : Parcelable.Creator<StoriesRepliesDto> {
        /**
         * count is read unconditionally as the first int, so it needs no flag, and only new is
         * guarded. For example, count 4 with new null is stored as 4, 0.
         */
        public override fun createFromParcel(parcel: Parcel): StoriesRepliesDto =
                StoriesRepliesDto(parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt())

        public override fun newArray(size: Int): Array<StoriesRepliesDto?> = arrayOfNulls(size)
    }

    public override fun writeToParcel(out: Parcel, `flags`: Int): Unit {
        out.writeInt(count)
        // presence flag, then the value
        if (new == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(new)
        }
    }

    public override fun describeContents(): Int = 0
}
