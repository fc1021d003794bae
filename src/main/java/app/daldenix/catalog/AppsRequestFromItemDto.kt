/*
 * Holds a request entry with an id, a sender id, a date and an optional key, filled by Gson from
 * JSON and moved between components as a Parcelable. Three ints are written and read in a fixed
 * order, then the key string, which may be null.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class AppsRequestFromItemDto(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("from_id")
    private val fromId: Int,
    @SerializedName("date")
    private val date: Int,
    @SerializedName("key")
    private val key: String?
) : Parcelable {
    public companion object CREATOR : Parcelable.Creator<AppsRequestFromItemDto> {
        /**
         * Constructor arguments are evaluated left to right, so the three readInt calls map to id,
         * fromId and date in write order.
         */
        public override fun createFromParcel(parcel: Parcel): AppsRequestFromItemDto =
                AppsRequestFromItemDto(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString())

        public override fun newArray(size: Int): Array<AppsRequestFromItemDto?> = arrayOfNulls(size)
    }

    public override fun writeToParcel(out: Parcel, `flags`: Int): Unit {
        out.writeInt(id)
        out.writeInt(fromId)
        out.writeInt(date)
        out.writeString(key)
    }

    public override fun describeContents(): Int = 0
}
