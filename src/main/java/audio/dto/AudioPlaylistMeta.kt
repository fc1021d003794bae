/*
 * Wraps an optional playlist view object and parcels it as a presence int followed by the view's
 * own contents.
 */
package audio.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.audio.dto.AudioPlaylistViewDto

class AudioPlaylistMeta(@SerializedName("view") private val view: com.vk.api.generated.audio.dto.AudioPlaylistViewDto? = null
) : Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (view == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The view writes itself without a class name, so createFromParcel must know its type.
            view.writeToParcel(dest, flags)
        }
    }

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is AudioPlaylistMeta) return false

        if (view != other.view) return false

        return true
    }

    override fun hashCode(): Int{
        // With one field the hash is just the view's hash, or 0 when the view is null.
        return view?.hashCode() ?: 0
    }

    override fun toString(): String{
        return "AudioPlaylistMetaDto(" +
                "view=$view" +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<AudioPlaylistMeta> {
        override fun createFromParcel(parcel: Parcel): AudioPlaylistMeta {
            // Flag 0 yields null without reading further. Otherwise AudioPlaylistViewDto.CREATOR
            // consumes the view's bytes.
            val view = if (parcel.readInt() == 0) null else AudioPlaylistViewDto.CREATOR.createFromParcel(parcel)
            return AudioPlaylistMeta(view)
        }

        override fun newArray(size: Int): Array<AudioPlaylistMeta?> {
            return arrayOfNulls(size)
        }
    }

}
