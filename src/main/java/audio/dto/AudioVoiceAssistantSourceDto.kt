/*
 * Describes the source of a voice-assistant item, mostly as strings plus one optional integer
 * duration, and parcels it in declaration order. It is read and written either on its own or
 * inline inside AudioVoiceAssistantDto's parcel. createFromParcel must therefore consume exactly
 * what writeToParcel writes, or every later field of the outer object would be misread.
 */
package audio.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AudioVoiceAssistantSourceDto(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("audio_hash")
    val audioHash: String? = null,
    @SerializedName("artist")
    val artist: String? = null,
    @SerializedName("album_uid")
    val albumUid: String? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("media_type")
    val mediaType: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("cpp_hash")
    val cppHash: String? = null,
    @SerializedName("phrase_id")
    val phraseId: String? = null,
    @SerializedName("skill_name")
    val skillName: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go out without markers because Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(uid)
        parcel.writeString(audioHash)
        parcel.writeString(artist)
        parcel.writeString(albumUid)
        // Признак: 0 — null, 1 — значение следует дальше
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        parcel.writeString(mediaType)
        parcel.writeString(title)
        parcel.writeString(cppHash)
        parcel.writeString(phraseId)
        parcel.writeString(skillName)
    }

    companion object CREATOR : Parcelable.Creator<AudioVoiceAssistantSourceDto> {
        override fun createFromParcel(parcel: Parcel): AudioVoiceAssistantSourceDto {
            // Arguments map to the constructor by position, so the readInt pair for duration must
            // stay eighth, between albumUid and mediaType, to match the write order.
            return AudioVoiceAssistantSourceDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AudioVoiceAssistantSourceDto?> {
            return arrayOfNulls(size)
        }
    }
}
