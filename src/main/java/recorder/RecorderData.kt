package recorder

import android.os.Parcel
import android.os.Parcelable
import ru.meltenex.shared.video_recorder.dictionary.UploadType

/** Where the video to upload comes from: clips recorded in the app, or a file the user picked. */
sealed class RecorderData : Parcelable {

    object RecordedClipsRecorderData : RecorderData()

    object PrepareUserFileRecorderData : RecorderData()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }

    /** The upload type that the upload worker's input data names. */
    val type: UploadType
        get() = when (this) {
            RecordedClipsRecorderData -> UploadType.RECORDED_FILES
            PrepareUserFileRecorderData -> UploadType.USER_FILE
        }

    companion object {
        fun fromUploadType(uploadType: UploadType): RecorderData = when (uploadType) {
            UploadType.RECORDED_FILES -> RecordedClipsRecorderData
            UploadType.USER_FILE -> PrepareUserFileRecorderData
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RecorderData> {
            override fun createFromParcel(parcel: Parcel): RecorderData =
                fromUploadType(UploadType.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<RecorderData?> = arrayOfNulls(size)
        }
    }
}
