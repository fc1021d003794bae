/*
 * Wraps the analytic block that started video recording and parcels it as the enum constant's
 * name.
 */
package videorecord

import android.os.Parcel
import android.os.Parcelable
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

class VideoRecordNavModel(val source: SunlightAnalyticBlock) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source.name)
    }

    companion object CREATOR : Parcelable.Creator<VideoRecordNavModel> {
        override fun createFromParcel(parcel: Parcel): VideoRecordNavModel =
            VideoRecordNavModel(SunlightAnalyticBlock.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<VideoRecordNavModel?> = arrayOfNulls(size)
    }
}
