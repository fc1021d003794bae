/*
 * Bundles the list of feed tabs with optional tab and filter data and passes the whole set through
 * a Parcel. Writing and reading follow the same order: the feed count and each FeedTab, then a
 * presence flag and the Tab, then the filters.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.video_reviews_engine_api.data.filters.Filters

data class FeedTabsData(
    @field:SerializedName("feeds")
    val feeds: List<FeedTab>,

    @field:SerializedName("tabs")
    val tabs: Tab?,

    @field:SerializedName("filters")
    val filters: Filters?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(feeds.size)
        for (feed in feeds) {
            feed.writeToParcel(dest, flags)
        }
        if (tabs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tabs.writeToParcel(dest, flags)
        }
        // Filters goes through Java serialization rather than Parcelable, and writeSerializable
        // accepts null, so no presence flag comes before it.
        dest.writeSerializable(filters)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedTabsData> {
            override fun createFromParcel(parcel: Parcel) = FeedTabsData(
                List<FeedTab>(parcel.readInt()) {
                    FeedTab.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else Tab.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Filters?
            )

            override fun newArray(size: Int) = arrayOfNulls<FeedTabsData>(size)
        }
    }
}
