/*
 * Carries a group's address settings, decoded by Gson from the JSON keys shown, so they can be
 * passed in an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * createFromParcel reads them back in that same order, so the two methods must change together.
 * Each nullable field is preceded by a presence int, 0 for absent and 1 for present. The nested
 * address writes and reads its own bytes through AddressDto.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupsAddressesInfoDto(
    @SerializedName("is_enabled")
    private val isEnabled: Boolean,
    @SerializedName("main_address_id")
    private val mainAddressId: Int?,
    @SerializedName("main_address")
    private val mainAddress: AddressDto?,
    @SerializedName("count")
    private val count: Int?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // isEnabled cannot be null, so it is written as a single 1 or 0 with no presence int
        // before it.
        parcel.writeInt(if (isEnabled) 1 else 0)
        // For example, an id of 42 writes 1 and then 42, while null writes only 0 and the reader
        // reads no value after it.
        if (mainAddressId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mainAddressId)
        }
        if (mainAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mainAddress.writeToParcel(parcel, flags)
        }
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupsAddressesInfoDto> =
            object : Parcelable.Creator<GroupsAddressesInfoDto> {
                // Kotlin evaluates named arguments in the order they are written, so this list
                // must keep the write order.
                override fun createFromParcel(parcel: Parcel) = GroupsAddressesInfoDto(
                    isEnabled = parcel.readInt() != 0,
                    mainAddressId = if (parcel.readInt() != 0) parcel.readInt() else null,
                    mainAddress = if (parcel.readInt() != 0) AddressDto.CREATOR.createFromParcel(parcel) else null,
                    count = if (parcel.readInt() != 0) parcel.readInt() else null
                )

                override fun newArray(size: Int) = arrayOfNulls<GroupsAddressesInfoDto>(size)
            }
    }
}
