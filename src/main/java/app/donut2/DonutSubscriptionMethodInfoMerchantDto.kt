/*
 * Holds a merchant's id, data and sign as read from JSON, and round-trips them through an Android
 * Parcel as one int followed by two strings. createFromParcel must read the values in the same
 * order that writeToParcel writes them.
 */
package app.donut2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DonutSubscriptionMethodInfoMerchantDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("data")
    val data: String,
    @SerializedName("sign")
    val sign: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(data)
        out.writeString(sign)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DonutSubscriptionMethodInfoMerchantDto> =
            DonutSubscriptionMethodInfoMerchantCreator()
    }

    class DonutSubscriptionMethodInfoMerchantCreator :
        Parcelable.Creator<DonutSubscriptionMethodInfoMerchantDto> {
        override fun createFromParcel(parcel: Parcel): DonutSubscriptionMethodInfoMerchantDto {
            return DonutSubscriptionMethodInfoMerchantDto(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an all-null array of the given length for typed array unmarshalling.
         */
        override fun newArray(size: Int): Array<DonutSubscriptionMethodInfoMerchantDto?> {
            return arrayOfNulls(size)
        }

    }
}
