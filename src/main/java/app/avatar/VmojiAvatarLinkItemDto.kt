/*
 * Holds an optional background string for an avatar link item, filled by Gson through its
 * serialized name. It carries that string across Parcel boundaries: writeToParcel and the private
 * Parcel constructor write and read the single string, and CREATOR exposes that constructor to the
 * framework. Equality and the hash depend only on background.
 */
package app.avatar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class VmojiAvatarLinkItemDto(
    @SerializedName("background")
    private val background: String? = null
) : Parcelable {

    class VmojiAvatarLinkItemCreator : Parcelable.Creator<VmojiAvatarLinkItemDto> {
        override fun createFromParcel(source: Parcel): VmojiAvatarLinkItemDto =
            VmojiAvatarLinkItemDto(source)

        override fun newArray(size: Int): Array<VmojiAvatarLinkItemDto?> = arrayOfNulls(size)
    }

    /**
     * readString returns null when null was written, so a missing background survives the round
     * trip.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(background)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VmojiAvatarLinkItemDto> = VmojiAvatarLinkItemCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VmojiAvatarLinkItemDto) return false

        if (background != other.background) return false

        return true
    }

    override fun hashCode(): Int {
        // A null background hashes to 0, matching equals treating two nulls as equal.
        return background?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "VmojiAvatarLinkItemDto(background=$background)"
    }
}
