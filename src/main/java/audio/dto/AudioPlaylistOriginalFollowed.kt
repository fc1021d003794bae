/*
 * Identifies a playlist by id, owner and an optional access key. It parcels them as an int, the
 * owner as a Parcelable and a string. createFromParcel reads them back in the same order, and
 * equals, hashCode and toString cover all three fields.
 */
package audio.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

class AudioPlaylistOriginalFollowed(
        /* Playlist's ID */      @SerializedName("playlist_id") private val playlistId: Int,
        /* Playlist's owner ID */@SerializedName("owner_id") private val ownerId: UserId,
        /* Playlist's access key */@SerializedName("access_key") private val accessKey: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(playlistId)
        // writeParcelable also stores the owner's class name, which readParcelable resolves with
        // this class's loader.
        dest.writeParcelable(ownerId, flags)
        dest.writeString(accessKey)
    }

    companion object CREATOR : Parcelable.Creator<AudioPlaylistOriginalFollowed> {
        override fun createFromParcel(parcel: Parcel): AudioPlaylistOriginalFollowed {
            // Kotlin evaluates arguments left to right, so the reads run in the same order as the
            // writes. A null owner throws at the non-null assertion.
            return AudioPlaylistOriginalFollowed(parcel.readInt(), parcel.readParcelable<UserId>(AudioPlaylistOriginalFollowed::class.java.classLoader)!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<AudioPlaylistOriginalFollowed?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioPlaylistOriginalFollowed) return false

        if (playlistId != other.playlistId) return false
        if (ownerId != other.ownerId) return false
        if (accessKey != other.accessKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = playlistId.hashCode()
        result = 31 * result + ownerId.hashCode()
        result = 31 * result + (accessKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "AudioPlaylistOriginalFollowedDto(playlistId=$playlistId, ownerId=$ownerId, accessKey=$accessKey)"
}
