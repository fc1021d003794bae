/*
 * Holds an entry's id, name, photo and closed flag, built from JSON by Creator.fromJson or from a
 * Parcel; CREATOR hands Creator to Android's Parcelable machinery.
 */
package app.cynevo

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

class CyneVoInfo : Parcelable {

    val id: Long

    val name: String

    val photo: String

    private val closed: Int

    constructor(id: Long, name: String, photo: String, closed: Int) {
        this.id = id
        this.name = name
        this.photo = photo
        this.closed = closed
    }

    /**
     * Any positive closed value counts: 1 gives true, 0 or a negative value gives false.
     */
    val isClosed: Boolean
        get() = closed > 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(photo)
        dest.writeInt(closed)
    }

    /**
     * Must read fields in writeToParcel's order; a null string read here throws through !!.
     */
    constructor(parcel: Parcel) {
        id = parcel.readLong()
        name = parcel.readString()!!
        photo = parcel.readString()!!
        closed = parcel.readInt()
    }

    class Creator : Parcelable.Creator<CyneVoInfo> {
        override fun createFromParcel(source: Parcel): CyneVoInfo {
            return CyneVoInfo(source)
        }

        override fun newArray(size: Int): Array<CyneVoInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * Missing keys become 0 or an empty string, so an absent is_closed means not closed.
         */
        fun fromJson(gr: JSONObject): CyneVoInfo {
            return CyneVoInfo(
                gr.optLong("id"),
                gr.optString("name"),
                gr.optString("photo_100"),
                gr.optInt("is_closed")
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
