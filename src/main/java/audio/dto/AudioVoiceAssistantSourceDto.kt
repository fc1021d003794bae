package audio.dto

import R6.c_2
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable form of the voice assistant source. All fields are nullable and default to null.
 */
data class AudioVoiceAssistantSourceDto(
    @c_2("type")
    val type: String? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("url")
    val url: String? = null,
    @c_2("uid")
    val uid: String? = null,
    @c_2("audio_hash")
    val audioHash: String? = null,
    @c_2("artist")
    val artist: String? = null,
    @c_2("album_uid")
    val albumUid: String? = null,
    @c_2("duration")
    val duration: Int? = null,
    @c_2("media_type")
    val mediaType: String? = null,
    @c_2("title")
    val title: String? = null,
    @c_2("cpp_hash")
    val cppHash: String? = null,
    @c_2("phrase_id")
    val phraseId: String? = null,
    @c_2("skill_name")
    val skillName: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The strings go through writeString, which carries null without an extra marker. The read
     * order in createFromParcel must match this sequence field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
            // The arguments are positional in constructor order. The conditional read for duration
            // sits eighth, matching the write position after albumUid.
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
