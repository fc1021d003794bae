/*
 * Holds one required link URL from the "link_url" JSON key and parcels it as a single string.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupsAdsEasyPromoteBannerDto(
    @SerializedName("link_url")
    private val linkUrl: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(linkUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupsAdsEasyPromoteBannerDto> =
            object : Parcelable.Creator<GroupsAdsEasyPromoteBannerDto> {
                // The !! makes a null read throw instead of building an object whose non-null
                // field holds null.
                override fun createFromParcel(parcel: Parcel) = GroupsAdsEasyPromoteBannerDto(
                    linkUrl = parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<GroupsAdsEasyPromoteBannerDto>(size)
            }
    }
}
