/*
 * Carries the user ids in the multi-account, a flag and a metadata bundle between Android
 * components as a Parcelable. writeToParcel writes the list size, each id, the flag as an int and
 * the bundle, and the nested creator reads them back in that same order, so the two methods must
 * change together.
 */
package app.authscreen

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.vk.dto.common.id.UserId

internal data class MultiAccountData(
        val usersInMultiAccount: List<UserId>,
        val openJustAuth: Boolean,
        val metadata: Bundle
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(usersInMultiAccount.size)
            usersInMultiAccount.forEach { id ->
                writeParcelable(id, flags)
            }
            // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (openJustAuth) 1 else 0)
            writeBundle(metadata)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MultiAccountData> = MultiAccountDataCreator()

        private val EMPTY = MultiAccountData(emptyList(), false, Bundle())
    }

    class MultiAccountDataCreator : Parcelable.Creator<MultiAccountData> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MultiAccountData {
            return with(parcel) {
                // The leading count tells how many ids follow; for example, a count of 2 means two
                // readParcelable calls before the flag is read.
                val usersInMultiAccountSize: Int = readInt()
                val usersInMultiAccount: ArrayList<UserId?> = ArrayList(usersInMultiAccountSize)
                repeat(usersInMultiAccountSize) {
                    usersInMultiAccount += readParcelable<UserId>(MultiAccountData::class.java.classLoader)
                }
                val openJustAuth: Boolean = readInt() != 0
                // writeToParcel always writes a bundle, so the !! expects one here and throws if
                // none is read.
                val metadata: Bundle = readBundle(MultiAccountData::class.java.classLoader)!!
                MultiAccountData(usersInMultiAccount as List<UserId>, openJustAuth, metadata)
            }
        }

        override fun newArray(size: Int): Array<MultiAccountData?> {
            return arrayOfNulls(size)
        }
    }
}
