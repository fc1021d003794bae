/*
 * Holds an app ID, a UserId, a merchant product ID and two optional status codes, mapped from JSON
 * by Gson and parcelable between Android components. writeToParcel and createFromParcel must walk
 * the fields in the same order: app ID, the user as a nested Parcelable, the product ID string,
 * then each status as a flag and an optional value.
 */
package goods.orders.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.IntegerParcelWriter
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

data class GoodsOrdersOrderItemDto(
    @SerializedName("app_id")
    val appId: Int,
    @SerializedName("user_id")
    val userId: UserId,
    @SerializedName("merchant_product_id")
    val merchantProductId: String,
    @SerializedName("payment_status")
    val paymentStatus: Int?,
    @SerializedName("order_status")
    val orderStatus: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag (0 for null) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appId)
        // The UserId is written as a nested Parcelable, so the reader needs a class loader that
        // can instantiate it.
        parcel.writeParcelable(userId, flags)
        parcel.writeString(merchantProductId)
        if (paymentStatus == null) {
            parcel.writeInt(0)
        } else {
            // The reader treats any nonzero flag as present and then reads one more int as the
            // value.
            IntegerParcelWriter.writeIntegerValue(parcel, 1, paymentStatus)
        }
        if (orderStatus == null) {
            parcel.writeInt(0)
        } else {
            IntegerParcelWriter.writeIntegerValue(parcel, 1, orderStatus)
        }
    }

    companion object CREATOR : Parcelable.Creator<GoodsOrdersOrderItemDto> {
        override fun createFromParcel(parcel: Parcel): GoodsOrdersOrderItemDto {
            return GoodsOrdersOrderItemDto(
                appId = parcel.readInt(),
                userId = parcel.readParcelable<UserId>(GoodsOrdersOrderItemDto::class.java.classLoader)!!,
                merchantProductId = parcel.readString()!!,
                paymentStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                orderStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<out GoodsOrdersOrderItemDto?> {
            // Produces an array that holds only nulls, for the framework to fill.
            return arrayOfNulls(size)
        }
    }
}
