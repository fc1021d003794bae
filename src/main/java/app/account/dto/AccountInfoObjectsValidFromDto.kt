/*
 * Holds two optional integers, discoverPosts and discoverCategories, mapped from JSON by Gson and
 * passed through a Parcel. Each nullable int is stored as a presence flag, 0 meaning null, with
 * the value following when present, and the creator reads the flag and value pairs in field order.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.IntegerParcelWriter
import com.google.gson.annotations.SerializedName

data class AccountInfoObjectsValidFromDto(
    @SerializedName("discover_posts")
    val discoverPosts: Int? = null,
    @SerializedName("discover_categories")
    val discoverCategories: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.discoverPosts == null) {
            out.writeInt(0)
        } else {
            IntegerParcelWriter.writeIntegerValue(out, 1, this.discoverPosts)
        }
        if (this.discoverCategories == null) {
            out.writeInt(0)
        } else {
            IntegerParcelWriter.writeIntegerValue(out, 1, this.discoverCategories)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfoObjectsValidFromDto> = object : Parcelable.Creator<AccountInfoObjectsValidFromDto> {
            override fun createFromParcel(parcel: Parcel): AccountInfoObjectsValidFromDto =
                AccountInfoObjectsValidFromDto(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )

            override fun newArray(size: Int): Array<AccountInfoObjectsValidFromDto?> = arrayOfNulls(size)
        }
    }
}
