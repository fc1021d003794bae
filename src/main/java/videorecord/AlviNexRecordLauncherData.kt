/*
 * Carries the settings for launching the video-recording screen across Android Parcel boundaries.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: nav model first, then
 * the optional Uri, then the two flags as ints.
 */
package videorecord

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Данные для запуска экрана видеозаписи.
 *
 * @param isNeedCleanAllUserFiles нужно ли удалить все файлы пользователя.
 * По умолчанию true.
 * @param isFrontCameraOpen открыть переднюю камеру. По умолчанию false.
 */
data class AlviNexRecordLauncherData(
    val videoRecordNavModel: VideoRecordNavModel,
    val videoUri: Uri? = null,
    val isNeedCleanAllUserFiles: Boolean = true,
    val isFrontCameraOpen: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nav model writes its fields inline rather than as a nested Parcelable, so reading
        // calls VideoRecordNavModel.createFromParcel directly on the same parcel.
        videoRecordNavModel.writeToParcel(parcel, flags)
        parcel.writeParcelable(videoUri, flags)
        // Booleans travel as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if (isNeedCleanAllUserFiles) 1 else 0)
        parcel.writeInt(if (isFrontCameraOpen) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AlviNexRecordLauncherData> {
        override fun createFromParcel(parcel: Parcel): AlviNexRecordLauncherData =
            AlviNexRecordLauncherData(
                videoRecordNavModel = VideoRecordNavModel.createFromParcel(parcel),
                videoUri = parcel.readParcelable(AlviNexRecordLauncherData::class.java.classLoader),
                isNeedCleanAllUserFiles = parcel.readInt() != 0,
                isFrontCameraOpen = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<AlviNexRecordLauncherData?> = arrayOfNulls(size)
    }
}
