/*
 * Carries a PrivoFenType together with optional params, customer id, restore id, feed tab and
 * search fields through a Parcel. writeToParcel and createFromParcel walk the fields in one fixed
 * order. An int flag comes before both the params map and the feed tab, so any field that is added
 * or moved must change both methods together.
 */
package video.reviews

import android.os.Parcel
import android.os.Parcelable
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTab
import ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenType

data class PrivoFenLoadingData(
    val type: PrivoFenType,
    val params: Map<String, String>? = null,
    val customerId: String = "",
    val restoreReviewId: String? = null,
    val feedTab: FeedTab? = null,
    val searchType: String? = null,
    val searchQuery: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivoFenLoadingData> = object : Parcelable.Creator<PrivoFenLoadingData> {
            override fun createFromParcel(parcel: Parcel): PrivoFenLoadingData {
                // A missing type name throws here, and valueOf throws if the name matches no
                // PrivoFenType constant.
                val typeName = parcel.readString()!!
                val type = PrivoFenType.valueOf(typeName)
                // Params use two ints: a 0/1 presence flag, then the entry count when present; for
                // example, a two-entry map is written as 1, 2, then four strings.
                val paramsSize = parcel.readInt()
                val params = if (paramsSize != 0) {
                    val size = parcel.readInt()
                    val map = LinkedHashMap<String?, String?>(size)
                    for (i in 0 until size) {
                        val key = parcel.readString()
                        val value = parcel.readString()
                        // Entries go into a LinkedHashMap in the order they were read, so the
                        // written iteration order is kept.
                        map[key] = value
                    }
                    @Suppress("UNCHECKED_CAST")
                    map as Map<String, String>
                } else {
                    null
                }
                // writeToParcel always writes customerId from a non-null String, so a null here
                // means the parcel is out of step, and the read throws.
                val customerId = parcel.readString()!!
                val restoreReviewId = parcel.readString()
                // Any non-zero int counts as present, which matches the 1 written when a tab
                // exists.
                val feedTabPresent = parcel.readInt() != 0
                val feedTab = if (feedTabPresent) FeedTab.CREATOR.createFromParcel(parcel) else null
                val searchType = parcel.readString()
                val searchQuery = parcel.readString()
                return PrivoFenLoadingData(
                    type = type,
                    params = params,
                    customerId = customerId,
                    restoreReviewId = restoreReviewId,
                    feedTab = feedTab,
                    searchType = searchType,
                    searchQuery = searchQuery
                )
            }

            override fun newArray(size: Int): Array<PrivoFenLoadingData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the enum by its name so that createFromParcel can restore it with valueOf.
        dest.writeString(type.name)
        val currentParams = params
        if (currentParams != null) {
            dest.writeInt(1)
            dest.writeInt(currentParams.size)
            for ((key, value) in currentParams) {
                dest.writeString(key)
                dest.writeString(value)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(customerId)
        dest.writeString(restoreReviewId)
        val currentFeedTab = feedTab
        if (currentFeedTab != null) {
            dest.writeInt(1)
            currentFeedTab.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(searchType)
        dest.writeString(searchQuery)
    }
}
