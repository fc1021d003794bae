/*
 * Holds optional promotion settings for a group, decoded by Gson, with every field defaulting to
 * null so that a missing key stays null. writeToParcel and createFromParcel go through the ten
 * fields in the same order. Nullable booleans, ints, nested objects and lists get a 0 or 1
 * presence int before their data. The two strings are written directly. Nested values call the
 * writeToParcel and CREATOR of their own classes.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseBoolIntDto

data class GroupsAdsEasyPromoteDto(
    @SerializedName("has_main_screen_button")
    private val hasMainScreenButton: Boolean? = null,
    @SerializedName("has_promote_post_button")
    private val hasPromotePostButton: Boolean? = null,
    @SerializedName("link_badge")
    private val linkBadge: Int? = null,
    @SerializedName("promote_banner")
    private val promoteBanner: GroupsAdsEasyPromoteBannerDto? = null,
    @SerializedName("top_posts_ids")
    private val topPostsIds: List<Int>? = null,
    @SerializedName("addresses")
    private val addresses: List<AddressDto>? = null,
    @SerializedName("messages")
    private val messages: BaseBoolIntDto? = null,
    @SerializedName("link_url")
    private val linkUrl: String? = null,
    @SerializedName("link_text")
    private val linkText: String? = null,
    @SerializedName("market_available")
    private val marketAvailable: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable boolean takes two ints, presence and then value: false writes 1, 0; true
        // writes 1, 1; null writes only 0.
        if (hasMainScreenButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasMainScreenButton) 1 else 0)
        }
        if (hasPromotePostButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasPromotePostButton) 1 else 0)
        }
        if (linkBadge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(linkBadge)
        }
        if (promoteBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            promoteBanner.writeToParcel(parcel, flags)
        }
        // A list is written as its presence int, then its size, then its elements: [7, 9] writes
        // 1, 2, 7, 9. An empty list writes 1, 0 and reads back as an empty list, not as null.
        if (topPostsIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topPostsIds.size)
            topPostsIds.forEach { parcel.writeInt(it) }
        }
        if (addresses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addresses.size)
            // Each address is written inline with no presence int of its own, so every element in
            // the list must be non-null.
            addresses.forEach { it.writeToParcel(parcel, flags) }
        }
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            messages.writeToParcel(parcel, flags)
        }
        // Strings carry no presence int because writeString records null itself and readString
        // returns it as null.
        parcel.writeString(linkUrl)
        parcel.writeString(linkText)
        if (marketAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (marketAvailable) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupsAdsEasyPromoteDto> =
            object : Parcelable.Creator<GroupsAdsEasyPromoteDto> {
                // Fields are read in the exact order they were written. Moving one argument here,
                // or one block in writeToParcel, shifts every field read after it.
                override fun createFromParcel(parcel: Parcel) = GroupsAdsEasyPromoteDto(
                    hasMainScreenButton = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    hasPromotePostButton = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    linkBadge = if (parcel.readInt() != 0) parcel.readInt() else null,
                    promoteBanner = if (parcel.readInt() != 0) GroupsAdsEasyPromoteBannerDto.CREATOR.createFromParcel(
                        parcel
                    ) else null,
                    topPostsIds = if (parcel.readInt() != 0) mutableListOf<Int>().apply {
                        // The size read first sets how many times the loop runs, and each pass
                        // reads one int.
                        repeat(parcel.readInt()) { add(parcel.readInt()) }
                    } else null,
                    addresses = if (parcel.readInt() != 0) mutableListOf<AddressDto>().apply {
                        // Each pass relies on AddressDto.CREATOR reading exactly the bytes that
                        // AddressDto.writeToParcel wrote, so the next element starts in the right
                        // place.
                        repeat(parcel.readInt()) { add(AddressDto.CREATOR.createFromParcel(parcel)) }
                    } else null,
                    messages = if (parcel.readInt() != 0) BaseBoolIntDto.CREATOR.createFromParcel(parcel) else null,
                    linkUrl = parcel.readString(),
                    linkText = parcel.readString(),
                    marketAvailable = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )

                override fun newArray(size: Int) = arrayOfNulls<GroupsAdsEasyPromoteDto>(size)
            }
    }
}
