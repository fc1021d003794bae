/*
 * Holds a group's tariff state (two flags and the buyer's user id) and writes it to a Parcel as
 * two ints and a nested UserId, which createFromParcel reads back in the same order.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

data class GroupsTariffsDto(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("is_activated")
    val isActivated: Boolean,
    @SerializedName("buyer_user_id")
    val buyerUserId: UserId
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (isActivated) 1 else 0)
        // The UserId is stored with its class name, so reading it needs a class loader that can
        // load that class.
        parcel.writeParcelable(buyerUserId, flags)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<GroupsTariffsDto> = object : android.os.Parcelable.Creator<GroupsTariffsDto> {
            override fun createFromParcel(parcel: Parcel): GroupsTariffsDto {
                // buyerUserId is non-nullable, so a parcel holding null for it makes the !! throw
                // instead of producing an object.
                return GroupsTariffsDto(
                    isEnabled = parcel.readInt() != 0,
                    isActivated = parcel.readInt() != 0,
                    buyerUserId = parcel.readParcelable<UserId>(GroupsTariffsDto::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GroupsTariffsDto?>(size)
        }
    }
}
