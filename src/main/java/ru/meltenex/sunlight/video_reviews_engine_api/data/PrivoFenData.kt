/*
 * Holds one page of a video review feed as parsed by Gson, together with flags for blocked likes
 * and dislikes, filter reset, snackbar display and dot actions, and lets it cross Android
 * components through a Parcel. writeToParcel and PrivoFenDataCreator.createFromParcel must handle
 * the fields in the same order, because the parcel stores bare values with no keys. Each nullable
 * feed tab, end marker and Boolean is written behind an int presence flag. Pagination, popup and
 * snackbar go through writeParcelable, and dots go through Java serialization.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Pagination
import ru.meltenex.sunlight.network.model.Snackbar
import ru.meltenex.sunlight.video_reviews_engine_api.data.dots.Dots
import app.sympathy2.SympathyPopupResponse

/**
 * Gson also fills reviews from a "results" or "profiles" key, so one class can parse several
 * response shapes.
 */
data class PrivoFenData(
        @SerializedName(value = "reviews", alternate = ["results", "profiles"]) val reviews: List<VideoReview>,
        @SerializedName("pagination") val pagination: Pagination?,
        @SerializedName("feed_end") val feedEnd: FeedEnd?,
        @SerializedName("next_feed") val feedNext: FeedTab?,
        @SerializedName("likes_blocked") val likesBlocked: Boolean?,
        @SerializedName("dislikes_blocked") val dislikesBlocked: Boolean?,
        @SerializedName("popup_blind") val popupBlind: SympathyPopupResponse?,
        @SerializedName("dots") val dots: Dots?,
        @SerializedName("filter_reset") val shouldResetFilters: Boolean?,
        @SerializedName("show_snackbar_after_feed") val showSnackbarAfterFeed: Boolean?,
        @SerializedName("snackbar") val snackbar: Snackbar?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivoFenData> = PrivoFenDataCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the creator knows how many VideoReview entries to read, since
        // each review writes its fields inline.
        dest.writeInt(reviews.size)
        for (review in reviews) {
            review.writeToParcel(dest, flags)
        }
        dest.writeParcelable(pagination, flags)
        // Presence flag: 0 means null and nothing follows, 1 means the value follows. For example,
        // likesBlocked = false writes 1 then 0, while null writes only 0.
        if (feedEnd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            feedEnd.writeToParcel(dest, flags)
        }
        if (feedNext == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            feedNext.writeToParcel(dest, flags)
        }
        if (likesBlocked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (likesBlocked) 1 else 0)
        }
        if (dislikesBlocked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (dislikesBlocked) 1 else 0)
        }
        dest.writeParcelable(popupBlind, flags)
        // This is why Dots has to implement Serializable.
        dest.writeSerializable(dots)
        if (shouldResetFilters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (shouldResetFilters) 1 else 0)
        }
        if (showSnackbarAfterFeed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showSnackbarAfterFeed) 1 else 0)
        }
        dest.writeParcelable(snackbar, flags)
    }

    class PrivoFenDataCreator : Parcelable.Creator<PrivoFenData> {
        override fun createFromParcel(source: Parcel): PrivoFenData {
            // Reads must follow the exact write order, so any change in writeToParcel has to be
            // mirrored here.
            val count = source.readInt()
            val reviews = ArrayList<VideoReview>(count)
            for (index in 0 until count) {
                reviews.add(VideoReview.CREATOR.createFromParcel(source))
            }
            return PrivoFenData(
                    reviews,
                    source.readParcelable(PrivoFenData::class.java.classLoader),
                    if (source.readInt() == 0) null else FeedEnd.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else FeedTab.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readParcelable(PrivoFenData::class.java.classLoader),
                    source.readSerializable() as Dots?,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readParcelable(PrivoFenData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PrivoFenData?> = arrayOfNulls(size)
    }
}
