/*
 * Carries a room id through Android parcels with hand-written code: writeToParcel stores the one
 * string and the creator reads it back. Equality and hashing use only the room id.
 */
package video.recording

import android.os.Parcel
import android.os.Parcelable

class VideoRecordParams(val roomId: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
    }

    override fun equals(other: Any?) = roomId == (other as? VideoRecordParams)?.roomId

    override fun hashCode() = roomId.hashCode()

    override fun toString() = "VideoChatRecordMessageParam(roomId=$roomId)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoRecordParams> = ParamCreator()
    }

    class ParamCreator : Parcelable.Creator<VideoRecordParams> {

        override fun createFromParcel(source: Parcel): VideoRecordParams {
            return VideoRecordParams(
                roomId = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VideoRecordParams?> {
            return arrayOfNulls(size)
        }
    }
}
