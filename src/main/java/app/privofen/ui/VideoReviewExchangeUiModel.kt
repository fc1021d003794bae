/*
 * Bundles a page of review UI models under an exchange key with pagination, a current position and
 * an optional feed end, and parcels all of it. The review list is written as a count followed by
 * each review's own writeToParcel output, with no class tag per item. That is why the read side
 * calls VideoReviewUiModel.createFromParcel directly instead of readParcelable.
 */
package app.privofen.ui

import android.os.Parcel
import android.os.Parcelable
import ru.meltenex.sunlight.network.model.Pagination
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedEnd

data class VideoReviewExchangeUiModel(
    val exchangeKey: String,
    val reviews: List<VideoReviewItem2.VideoReviewUiModel>,
    val pagination: Pagination?,
    val position: Int = 0,
    val feedEnd: FeedEnd?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(exchangeKey)
        // The size prefix tells the reader how many reviews follow; with 3 reviews, the read side
        // calls createFromParcel three times.
        dest.writeInt(reviews.size)
        reviews.forEach {
            it.writeToParcel(dest, flags)
        }
        // writeParcelable writes a null marker when pagination or feedEnd is null, and
        // readParcelable turns that marker back into null.
        dest.writeParcelable(pagination, flags)
        dest.writeInt(position)
        dest.writeParcelable(feedEnd, flags)
    }

    companion object CREATOR : Parcelable.Creator<VideoReviewExchangeUiModel> {

        override fun createFromParcel(parcel: Parcel): VideoReviewExchangeUiModel {
            // Fields are read in write order; readParcelable uses this class's class loader to
            // find the Pagination and FeedEnd classes.
            return VideoReviewExchangeUiModel(
                exchangeKey = parcel.readString()!!,
                reviews = kotlin.run {
                    val reviews = mutableListOf<VideoReviewItem2.VideoReviewUiModel>()
                    // The count is read first, matching the int written just before the reviews;
                    // an empty list reads 0 and adds nothing.
                    val size = parcel.readInt()
                    repeat(size) {
                        reviews.add(
                            VideoReviewItem2.VideoReviewUiModel.createFromParcel(
                                parcel
                            )
                        )
                    }
                    reviews
                },
                pagination = parcel.readParcelable(VideoReviewExchangeUiModel::class.java.classLoader),
                position = parcel.readInt(),
                feedEnd = parcel.readParcelable(VideoReviewExchangeUiModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<VideoReviewExchangeUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
