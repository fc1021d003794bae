/*
 * Carries one reaction's id and count, which Gson fills from the JSON names shown, and passes them
 * between Android components as two ints in a Parcel.
 */
package app.likes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * [id] ID реакции
 * [count] Количество реакций
 */
data class LikesItemReactionDto(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("count")
    private val count: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LikesItemReactionDto> {
            // Reads id, then count, in the same order writeToParcel writes them; swapping either
            // side would silently exchange the two values.
            override fun createFromParcel(parcel: Parcel) = LikesItemReactionDto(
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<LikesItemReactionDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(count)
    }
}
