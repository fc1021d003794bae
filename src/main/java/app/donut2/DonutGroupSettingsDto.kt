/*
 * Holds a group's donation settings, mapped from JSON keys through Gson's SerializedName, and
 * flattens them into an Android Parcel so they can be passed between components. writeToParcel
 * emits the fields in constructor order. DonutGroupSettingsCreator.createFromParcel reads them
 * back in exactly that order, so the two must change together. Nullable ints and booleans carry a
 * presence marker, strings rely on Parcel's own null handling, and the receiver list is written as
 * a marker, a count and the entries.
 */
package app.donut2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.users.dto.UsersUserFullDto

/**
 * Only isEnabled is non-nullable, and every other field is encoded so that null survives the
 * parcel round trip.
 */
data class DonutGroupSettingsDto(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("is_one_time_payments_enabled")
    val isOneTimePaymentsEnabled: Boolean?,
    @SerializedName("limited_comments_enabled")
    val limitedCommentsEnabled: Boolean?,
    @SerializedName("min_price")
    val minPrice: Int?,
    @SerializedName("max_price")
    val maxPrice: Int?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("dons_description")
    val donsDescription: String?,
    @SerializedName("explore_post_enabled")
    val explorePostEnabled: Boolean?,
    @SerializedName("short_link")
    val shortLink: String?,
    @SerializedName("bankcard_frame")
    val bankcardFrame: String?,
    @SerializedName("masked_pan")
    val maskedPan: String?,
    @SerializedName("vkpay_recipient")
    val vkpayRecipient: Int?,
    @SerializedName("payout_type")
    val payoutType: String?,
    @SerializedName("vkpay_receivers")
    val vkpayReceivers: List<UsersUserFullDto>?,
    @SerializedName("min_payout_threshold")
    val minPayoutThreshold: Int?,
    @SerializedName("is_powered_by_boosty")
    val isPoweredByBoosty: Boolean?
) : Parcelable {
    /**
     * Returning 0 reports no special content flags, such as file descriptors, for this object.
     */
    override fun describeContents(): Int = 0

    // Each nullable value is preceded by an int marker: 0 for null, 1 when a value follows.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // isEnabled
        out.writeInt(if (isEnabled) 1 else 0)
        // Example: a null isOneTimePaymentsEnabled writes a single 0, while false writes 1 then 0,
        // so the reader can tell null apart from false.
        if (isOneTimePaymentsEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isOneTimePaymentsEnabled) 1 else 0)
        }
        if (limitedCommentsEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (limitedCommentsEnabled) 1 else 0)
        }
        // Example: a minPrice of 100 writes 1 then 100. The reader sees the nonzero marker and
        // reads the next int, giving 100.
        if (minPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(minPrice)
        }
        if (maxPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxPrice)
        }
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(price)
        }
        // Strings take no separate marker, because writeString records null itself and readString
        // returns it as null.
        out.writeString(description)
        out.writeString(donsDescription)
        if (explorePostEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (explorePostEnabled) 1 else 0)
        }
        out.writeString(shortLink)
        out.writeString(bankcardFrame)
        out.writeString(maskedPan)
        if (vkpayRecipient == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(vkpayRecipient)
        }
        out.writeString(payoutType)
        // A null list writes only 0. An empty list writes 1 and then a size of 0, so it is read
        // back as an empty list, not null.
        if (vkpayReceivers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(vkpayReceivers.size)
            for (item in vkpayReceivers) {
                // Each receiver serializes itself with the same flags. The reader rebuilds it with
                // UsersUserFullDto.CREATOR at this same position in the stream.
                item.writeToParcel(out, flags)
            }
        }
        if (minPayoutThreshold == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(minPayoutThreshold)
        }
        if (isPoweredByBoosty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPoweredByBoosty) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DonutGroupSettingsDto> = DonutGroupSettingsCreator()
    }

    class DonutGroupSettingsCreator : Parcelable.Creator<DonutGroupSettingsDto> {
        override fun createFromParcel(parcel: Parcel): DonutGroupSettingsDto {
            // Kotlin evaluates constructor arguments left to right, so each read here consumes the
            // parcel in the order writeToParcel wrote it. Reordering either side shifts every
            // later value.
            return DonutGroupSettingsDto(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // The count read just before presizes the list, and repeat then decodes
                    // exactly that many receivers.
                    val list = ArrayList<UsersUserFullDto>(size)
                    repeat(size) { list.add(UsersUserFullDto.CREATOR.createFromParcel(parcel)) }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested length with every slot null, as Parcelable.Creator
         * expects for typed array unmarshalling.
         */
        override fun newArray(size: Int): Array<DonutGroupSettingsDto?> {
            return arrayOfNulls(size)
        }
    }
}
