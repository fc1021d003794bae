/*
 * Carries an item's title, description, image URL and price, mapped from JSON keys by Gson and
 * passed between Android components as a Parcelable. The four fields are written to the parcel as
 * strings in a fixed order, and they are read back in that same order.
 */
package goods.orders.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoodsOrdersGoodItemDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image_url")
    val imageUrl:String,
    @SerializedName("price")
    val price:String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(price)
    }

    companion object CREATOR:Parcelable.Creator<GoodsOrdersGoodItemDto>{
        override fun createFromParcel(parcel: Parcel): GoodsOrdersGoodItemDto {
            // Arguments are read positionally in write order; each !! throws if the parcel held a
            // null string at that position.
            return GoodsOrdersGoodItemDto(parcel.readString()!!, parcel.readString()!!,parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out GoodsOrdersGoodItemDto?> {
            // Produces an array that holds only nulls, for the framework to fill.
            return Array(size){null}
        }

    }
}
