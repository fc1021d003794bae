/*
 * Carries voice-assistant data for a track as a nested list of floats, a track id, a flags string
 * and an optional source, and parcels it field by field. The write and read sides follow the same
 * order, with int markers before nullable fields. The source is embedded by calling
 * AudioVoiceAssistantSourceDto's own parcel methods.
 */
package audio.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AudioVoiceAssistantDto(
    @SerializedName("kws_skip")
    val kwsSkip: List<List<Float>>? = null,
    @SerializedName("track_id")
    val trackId: Int? = null,
    @SerializedName("flags")
    val flags: String? = null,
    @SerializedName("source")
    val source: AudioVoiceAssistantSourceDto? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Перед nullable-значениями пишется признак: 0 — null, 1 — значение следует дальше
        if (kwsSkip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The outer count comes first, then each inner list as its own count followed by its
            // floats, so [[0.5, 1.0], [2.0]] becomes 1, 2, 2, 0.5, 1.0, 1, 2.0 after the marker.
            parcel.writeInt(kwsSkip.size)
            for (list in kwsSkip) {
                parcel.writeInt(list.size)
                for (value in list) {
                    parcel.writeFloat(value)
                }
            }
        }
        if (trackId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(trackId)
        }
        // this.flags is required because this method's flags parameter shadows the property.
        // writeString carries null itself, so no marker is written.
        parcel.writeString(this.flags)
        if (source == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The source's fields are written inline rather than as a parcelable wrapper, so the
            // reader must call the source's createFromParcel directly.
            source.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AudioVoiceAssistantDto> {
        override fun createFromParcel(parcel: Parcel): AudioVoiceAssistantDto {
            val kwsSkip = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The read size sets the initial capacity, and an outer or inner size of 0 yields
                // an empty list, not null.
                val list = ArrayList<List<Float>>(size)
                repeat(size) {
                    val innerSize = parcel.readInt()
                    val inner = ArrayList<Float>(innerSize)
                    repeat(innerSize) {
                        inner.add(parcel.readFloat())
                    }
                    list.add(inner)
                }
                list
            }
            val trackId = if (parcel.readInt() == 0) null else parcel.readInt()
            val flags = parcel.readString()
            val source = if (parcel.readInt() != 0) AudioVoiceAssistantSourceDto.createFromParcel(parcel) else null
            return AudioVoiceAssistantDto(kwsSkip, trackId, flags, source)
        }

        override fun newArray(size: Int): Array<AudioVoiceAssistantDto?> {
            return arrayOfNulls(size)
        }
    }
}
