/*
 * Holds a set of optional playlist permission flags that Gson fills from the JSON keys named in
 * the annotations, and lets the set pass between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel form a matched pair. Seven fields go out in declaration order, each
 * as one or two ints, and are read back in that same order, so both sides must change together.
 */
package audio.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param play - Возможно прослушивание
 * @param share - Возможно опубликовать плейлист
 * @param edit - Возможно редактирование
 * @param follow - Возможно подписаться
 * @param delete - Возможно удалить
 * @param saveAsCopy - Возможно сохранить плейлист как копию
 */
data class AudioPlaylistPermissionsDto(
    @SerializedName("play")
    val play: Boolean? = null,
    @SerializedName("share")
    val share: Boolean? = null,
    @SerializedName("edit")
    val edit: Boolean? = null,
    @SerializedName("follow")
    val follow: Boolean? = null,
    @SerializedName("delete")
    val delete: Boolean? = null,
    @SerializedName("boom_download")
    val boomDownload: Boolean? = null,
    @SerializedName("save_as_copy")
    val saveAsCopy: Boolean? = null,
) : Parcelable {

    /**
     * Returns 0 because nothing written here holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field costs one int (0) and a set field costs two: play = true writes 1 then 1, and
     * play = false writes 1 then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Перед каждым значением пишется признак: 0 — null, 1 — значение следует дальше
        if (play == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (play) 1 else 0)
        }
        if (share == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (share) 1 else 0)
        }
        if (edit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (edit) 1 else 0)
        }
        if (follow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (follow) 1 else 0)
        }
        if (delete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (delete) 1 else 0)
        }
        if (boomDownload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (boomDownload) 1 else 0)
        }
        if (saveAsCopy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (saveAsCopy) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AudioPlaylistPermissionsDto> {
        override fun createFromParcel(parcel: Parcel): AudioPlaylistPermissionsDto {
            // Kotlin evaluates arguments left to right, so each line reads one marker and, if it
            // is nonzero, one value. The lines map by position to play, share, edit, follow,
            // delete, boomDownload and saveAsCopy, so the stream 0, 1, 1 gives play = null and
            // share = true.
            return AudioPlaylistPermissionsDto(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        /**
         * The Parcelable framework calls this to size arrays of this type, and every entry starts
         * as null.
         */
        override fun newArray(size: Int): Array<AudioPlaylistPermissionsDto?> {
            return arrayOfNulls(size)
        }
    }
}
