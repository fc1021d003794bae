package infodto

import android.os.Parcel
import android.os.Parcelable

/** Stand-in (stubs/): a DTO of VK's generated API that the first commit lacks; it holds only what its callers use: BasicInfoMapper reads its id, title and url. */
class BasicInfoDto(val id: Int, val title: String, val url: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<BasicInfoDto> {
        override fun createFromParcel(parcel: Parcel): BasicInfoDto = BasicInfoDto(parcel.readInt(), parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<BasicInfoDto?> = arrayOfNulls(size)
    }
}
