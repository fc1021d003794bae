/*
 * Describes a restaurant read by Gson from JSON, with a required name and webview URL and an
 * optional delivery time and logo image list, and makes it Parcelable. writeToParcel and
 * CREATOR.createFromParcel share a fixed layout: three strings, then a list presence flag, a count
 * and the images one by one. The reader checks the two required strings with !!, so a parcel
 * carrying null in either slot fails with a NullPointerException.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto
import java.util.ArrayList

/**
 * @param name - Название ресторана
 * @param deliveryTime - Время доставки
 * @param logo - Логотип ресторана
 */
data class DeliveryRestaurantDto(
    @field:SerializedName("name")
    private val name: String,
    @field:SerializedName("webview_url")
    private val webviewUrl: String,
    @field:SerializedName("delivery_time")
    private val deliveryTime: String?,
    @field:SerializedName("logo")
    private val logo: List<BaseImageDto>?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(webviewUrl)
        out.writeString(deliveryTime)
        // A null logo writes just 0. An empty list writes 1, 0, so the reader restores it as an
        // empty list rather than null. Two images write 1, 2 and then both parcelables.
        if (logo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(logo.size)
            for (item in logo) {
                // writeParcelable stores the item's class name ahead of its contents, and the
                // reader resolves that name through the class loader it is given.
                out.writeParcelable(item, flags)
            }
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryRestaurantDto) return false
        if (name != other.name) return false
        if (webviewUrl != other.webviewUrl) return false
        if (deliveryTime != other.deliveryTime) return false
        // List equality compares elements in order, so two logo lists holding the same images in a
        // different order are unequal.
        if (logo != other.logo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + webviewUrl.hashCode()
        result = 31 * result + (deliveryTime?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SuperAppWidgetDeliveryClubRestaurantDto(" +
            "name=$name, " +
            "webviewUrl=$webviewUrl, " +
            "deliveryTime=$deliveryTime, " +
            "logo=$logo)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryRestaurantDto> = object :
            Parcelable.Creator<DeliveryRestaurantDto> {
            override fun createFromParcel(parcel: Parcel): DeliveryRestaurantDto {
                val name = parcel.readString()!!
                val webviewUrl = parcel.readString()!!
                val deliveryTime = parcel.readString()
                val logo: ArrayList<BaseImageDto>?
                if (parcel.readInt() == 0) {
                    logo = null
                } else {
                    val size = parcel.readInt()
                    logo = ArrayList(size)
                    repeat(size) {
                        // Each element must come back non-null, and a null entry stops decoding
                        // with a NullPointerException.
                        logo.add(parcel.readParcelable<BaseImageDto>(DeliveryRestaurantDto::class.java.classLoader)!!)
                    }
                }
                return DeliveryRestaurantDto(name, webviewUrl, deliveryTime, logo)
            }

            override fun newArray(size: Int) = arrayOfNulls<DeliveryRestaurantDto?>(size)
        }
    }
}
