/*
 * Holds optional question counts, total and new, with both fields defaulting to null. Each value
 * travels through the Parcel as its own flag-then-value pair, count before new.
 */
package stories.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class StoriesQuestionsDto(
    @SerializedName("count")
    private val count: Int? = null,
    @SerializedName("new")
    private val new: Int? = null
) : Parcelable {
    public companion object CREATOR : Parcelable.Creator<StoriesQuestionsDto> {
        /**
         * The two arguments test the flag in different ways but agree: 0 means null, and any other
         * flag reads the next int. With count null and new 3, the parcel holds 0, 1, 3.
         */
        public override fun createFromParcel(parcel: Parcel): StoriesQuestionsDto =
                StoriesQuestionsDto(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )

        public override fun newArray(size: Int): Array<StoriesQuestionsDto?> = arrayOfNulls(size)
    }

    public override fun writeToParcel(out: Parcel, `flags`: Int): Unit {
        // each value: presence flag, then the value
        if (count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(count)
        }
        if (new == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(new)
        }
    }

    public override fun describeContents(): Int = 0
}
