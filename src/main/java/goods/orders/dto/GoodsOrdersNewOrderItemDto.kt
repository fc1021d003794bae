/*
 * Holds a payment URL and an integer order ID, named for Gson by their JSON keys. To cross Android
 * components as a Parcelable, it flattens them to a string followed by an int.
 */
package goods.orders.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoodsOrdersNewOrderItemDto(
    @SerializedName("payment_url")
    val paymentUrl: String,
    @SerializedName("order_id")
    val orderId: Int
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentUrl)
        parcel.writeInt(orderId)
    }

    companion object CREATOR: Parcelable.Creator<GoodsOrdersNewOrderItemDto>{
        override fun createFromParcel(parcel: Parcel): GoodsOrdersNewOrderItemDto {
            // The string must be read before the int to mirror writeToParcel; reading in another
            // order would misread the parcel.
            return GoodsOrdersNewOrderItemDto(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<out GoodsOrdersNewOrderItemDto?> {
            return Array(size){null}
        }

    }
}
