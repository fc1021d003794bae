/*
 * List entries for a banner list, each implementing Parcelable by hand so instances can travel in
 * Android bundles. A match row holds identifiers, display text and two flags; a counter row holds
 * two strings and a serializable view-data object.
 */
package app.banner

import android.os.Parcel
import android.os.Parcelable
import ru.meltenex.sunlight.network.model.viewdata.ViewData

sealed class ListItem : Parcelable {
    data class MatchItem(
        val userId: String,
        val roomId: String,
        val avatarUrl: String,
        val name: String,
        val isUnreadRoom: Boolean,
        val isBlocked: Boolean
    ) : ListItem() {
        override fun describeContents(): Int = 0

        /**
         * Write order must match the read order in createFromParcel exactly; booleans are stored
         * as ints, 1 for true and 0 for false.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
            parcel.writeString(roomId)
            parcel.writeString(avatarUrl)
            parcel.writeString(name)
            parcel.writeInt(if (isUnreadRoom) 1 else 0)
            parcel.writeInt(if (isBlocked) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<MatchItem> {
            override fun createFromParcel(parcel: Parcel): MatchItem {
                // Reads follow the write order; the non-null assertions rely on writeToParcel
                // storing only non-null strings, and any nonzero int reads back as true.
                return MatchItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MatchItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CounterItem(
        val label: String,
        val likeCounter: String,
        val viewData: ViewData
    ) : ListItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(likeCounter)
            // viewData is stored with Java serialization and restored with a cast in
            // createFromParcel.
            parcel.writeSerializable(viewData)
        }

        companion object CREATOR : Parcelable.Creator<CounterItem> {
            override fun createFromParcel(parcel: Parcel): CounterItem {
                return CounterItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as ViewData
                )
            }

            override fun newArray(size: Int): Array<CounterItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
