/*
 * Holds an optional delay and an optional list of description strings, mapped from JSON by Gson
 * and sent through a Parcel. The writer emits the delay and then the string list, and
 * createFromParcel reads them back in that exact order, so both sides must change together.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.IntegerParcelWriter
import com.google.gson.annotations.SerializedName

data class AccountInfoObjectsCommentRestrictionDto(
    @SerializedName("delay")
    val delay: Int? = null,
    @SerializedName("descriptions")
    val descriptions: List<String>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag: 0 for null, otherwise the flag is followed by the value
        if (this.delay == null) {
            out.writeInt(0)
        } else {
            IntegerParcelWriter.writeIntegerValue(out, 1, this.delay)
        }
        // Parcel writes a null list as a null marker and createStringArrayList returns null for
        // it, so null and an empty list stay distinct.
        out.writeStringList(this.descriptions)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfoObjectsCommentRestrictionDto> =
            object : Parcelable.Creator<AccountInfoObjectsCommentRestrictionDto> {
                override fun createFromParcel(parcel: Parcel): AccountInfoObjectsCommentRestrictionDto =
                    AccountInfoObjectsCommentRestrictionDto(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.createStringArrayList()
                    )

                override fun newArray(size: Int): Array<AccountInfoObjectsCommentRestrictionDto?> = arrayOfNulls(size)
            }
    }
}
