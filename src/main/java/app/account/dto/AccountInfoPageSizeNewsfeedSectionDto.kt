/*
 * Holds optional first and default page-size integers for one newsfeed section, mapped by Gson and
 * carried in a Parcel. Each is stored as a presence flag, 0 for null, followed by the value when
 * present, and the creator restores them in field order.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.IntegerParcelWriter
import com.google.gson.annotations.SerializedName

data class AccountInfoPageSizeNewsfeedSectionDto(
    @SerializedName("first")
    val first: Int? = null,
    @SerializedName("default")
    val default: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.first == null) {
            out.writeInt(0)
        } else {
            // The reader expects a nonzero flag followed by the int, so it restores first = 20 and
            // default = null from the ints 1, 20, 0.
            IntegerParcelWriter.writeIntegerValue(out, 1, this.first)
        }
        if (this.default == null) {
            out.writeInt(0)
        } else {
            IntegerParcelWriter.writeIntegerValue(out, 1, this.default)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfoPageSizeNewsfeedSectionDto> =
            object : Parcelable.Creator<AccountInfoPageSizeNewsfeedSectionDto> {
                override fun createFromParcel(parcel: Parcel): AccountInfoPageSizeNewsfeedSectionDto =
                    AccountInfoPageSizeNewsfeedSectionDto(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() != 0) parcel.readInt() else null
                    )

                override fun newArray(size: Int): Array<AccountInfoPageSizeNewsfeedSectionDto?> = arrayOfNulls(size)
            }
    }
}
