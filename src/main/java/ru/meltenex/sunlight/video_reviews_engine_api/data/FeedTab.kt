/*
 * Holds one feed tab as Gson maps it from JSON, and flattens it into an Android Parcel and back.
 * writeToParcel emits the fields in declaration order and puts a 0/1 presence flag before each
 * nullable field that is not a string. createFromParcel reads the same sequence by position, so
 * the two methods must change together.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

data class FeedTab(
    @field:SerializedName("label")
    val label: String?,

    @field:SerializedName("default")
    val defaultTab: Boolean?,

    @field:SerializedName("feed_name")
    val feedName: String,

    @field:SerializedName("feed_id")
    val feedId: Int?,

    @field:SerializedName("login_required")
    val loginRequired: Boolean,

    @field:SerializedName("feed_url_params")
    val feedUrlParams: Map<String, String>?,

    @field:SerializedName("feed_type")
    val feedType: FeedType?
) : Parcelable {

    override fun toString(): String {
        return "FeedTab(label=$label, default=$defaultTab, feedName=$feedName, feedId=$feedId, " +
            "loginRequired=$loginRequired, feedUrlParams=$feedUrlParams, feedType=$feedType)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // A nullable Boolean takes up to two ints: false becomes 1,0, true becomes 1,1 and null
        // becomes a single 0.
        if (defaultTab == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (defaultTab) 1 else 0)
        }
        dest.writeString(feedName)
        if (feedId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(feedId)
        }
        dest.writeInt(if (loginRequired) 1 else 0)
        if (feedUrlParams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the pairs so the reader knows how many key and value strings
            // follow; an empty map writes 1,0 and reads back as an empty map.
            dest.writeInt(feedUrlParams.size)
            for (entry in feedUrlParams.entries) {
                dest.writeString(entry.key)
                dest.writeString(entry.value)
            }
        }
        if (feedType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its constant name, and FeedType.valueOf throws
            // IllegalArgumentException if the name read matches no constant.
            dest.writeString(feedType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedTab> {
            // Kotlin evaluates these arguments left to right, which gives the read order that
            // mirrors writeToParcel.
            override fun createFromParcel(parcel: Parcel) = FeedTab(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    // LinkedHashMap keeps the entries in the order they were written.
                    LinkedHashMap<String, String>(count).apply {
                        repeat(count) {
                            put(parcel.readString()!!, parcel.readString()!!)
                        }
                    }
                },
                if (parcel.readInt() == 0) null else FeedType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<FeedTab>(size)
        }
    }
}
