package wall.attachment

import android.os.Parcel
import android.os.Parcelable

/** Stand-in (stubs/): a DTO of VK's generated API that the first commit lacks; it holds only what its callers use: they name it as a field type and parcel it. */
class WallAttachment : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<WallAttachment> {
        override fun createFromParcel(parcel: Parcel): WallAttachment = WallAttachment()

        override fun newArray(size: Int): Array<WallAttachment?> = arrayOfNulls(size)
    }
}
