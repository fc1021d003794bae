package identity.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Stand-in (stubs/): a DTO of VK's generated API that the first commit lacks; it holds only what its callers use: they read its number, label and id and parcel it (as IdentityEmailDto). */
data class IdentityPhoneDto(
    @field:SerializedName("number")
    val number: String,
    @field:SerializedName("label")
    val label: IdentityLabelDto,
    @field:SerializedName("id")
    val id: Int?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        label.writeToParcel(parcel, flags)
        parcel.writeValue(id)
    }

    companion object CREATOR : Parcelable.Creator<IdentityPhoneDto> {
        override fun createFromParcel(parcel: Parcel): IdentityPhoneDto =
            IdentityPhoneDto(parcel.readString()!!, IdentityLabelDto.CREATOR.createFromParcel(parcel), parcel.readValue(null) as Int?)

        override fun newArray(size: Int): Array<IdentityPhoneDto?> = arrayOfNulls(size)
    }
}
