/*
 * Describes an audio album with its id, title, owner, access key and optional thumbnail, mapped
 * from JSON by Gson and written to an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * use one fixed field order, and the nested owner and thumbnail objects are handled by their own
 * Parcelable code.
 */
package audio.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

data class AudioAudioAlbumDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("owner_id")
    val ownerId: UserId,
    @SerializedName("access_key")
    val accessKey: String,
    @SerializedName("thumb")
    val thumb: AudioPhoto? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(title)
        // writeParcelable also records the object's class name, so the read side must supply a
        // class loader able to resolve UserId.
        writeParcelable(ownerId, flags)
        writeString(accessKey)
        // The thumbnail is optional: null writes only 0, otherwise 1 followed by AudioPhoto's own
        // fields.
        when (val item = thumb) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioAudioAlbumDto> = object : Parcelable.Creator<AudioAudioAlbumDto> {
            override fun createFromParcel(parcel: Parcel) = AudioAudioAlbumDto(
                id = parcel.readInt(),
                title = parcel.readString()!!,
                ownerId = parcel.readParcelable<UserId>(AudioAudioAlbumDto::class.java.classLoader)!!,
                accessKey = parcel.readString()!!,
                thumb = when (parcel.readInt()) {
                    // A zero flag means no thumbnail followed, so nothing more is read.
                    0 -> null
                    else -> AudioPhoto.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int): Array<AudioAudioAlbumDto?> = arrayOfNulls(size)
        }
    }
}
