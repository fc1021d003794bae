/*
 * Holds an optional award title and link and parcels them as two strings in title-then-url order,
 * which createFromParcel reads back the same way.
 */
package audio.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AudioMusicAwards(@SerializedName("title") private val title: String? = null,
                       @SerializedName("url") private val url: String? = null
) : Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so neither field needs a presence flag.
        dest.writeString(title)
        dest.writeString(url)
    }

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is AudioMusicAwards) return false

        if (title != other.title) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int{
        // A null title starts the fold at 0. A title hash of t with a null url gives 31 * t.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String{
        return "AudioMusicAwardsDto(" +
                "title=$title, " +
                "url=$url" +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<AudioMusicAwards> {
        override fun createFromParcel(parcel: Parcel): AudioMusicAwards {
            val title = parcel.readString()
            val url = parcel.readString()
            return AudioMusicAwards(title, url)
        }

        /**
         * Supplies a null-filled array of the requested size for array unparcelling.
         */
        override fun newArray(size: Int): Array<AudioMusicAwards?> {
            return arrayOfNulls(size)
        }
    }

}
