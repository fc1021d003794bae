/*
 * Bundles a review count, two flags, an optional mark, an optional error object and an optional
 * list of per-mark statistics, filled by Gson from JSON. In the parcel, each nullable field is
 * preceded by an int presence flag (0 absent, 1 present). The nested error and stat objects write
 * themselves inline through their own writeToParcel and are read back by their CREATORs at the
 * same position, so createFromParcel must mirror the writer's order exactly.
 */
package app.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MarketCommunityRatingDto(

	@SerializedName("review_cnt")
	private val reviewCnt: Int,

	@SerializedName("can_add_review")
	private val canAddReview: Boolean,

	@SerializedName("is_add_review_show")
	private val isAddReviewShow: Boolean,

	@SerializedName("mark")
	private val mark: Float?,

	@SerializedName("can_add_review_error")
	private val canAddReviewError: MarketCommunityRatingCanAddReviewErrorDto?,

	@SerializedName("marks_stat")
	private val marksStat: List<MarketCommunityRatingMarksStatDto>?

): Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MarketCommunityRatingDto) return false
		if (this.reviewCnt != other.reviewCnt) return false
		if (this.canAddReview != other.canAddReview) return false
		if (this.isAddReviewShow != other.isAddReviewShow) return false
		if (this.mark != other.mark) return false
		if (this.canAddReviewError != other.canAddReviewError) return false
		if (this.marksStat != other.marksStat) return false

		return true
	}

	override fun hashCode(): Int {
		var result = reviewCnt.hashCode()
		// Booleans contribute 1 or 0 here, the same encoding they get in the parcel.
		result = result * 31 + (if (canAddReview) 1 else 0)
		result = result * 31 + (if (isAddReviewShow) 1 else 0)
		result = result * 31 + (mark?.hashCode() ?: 0)
		result = result * 31 + (canAddReviewError?.hashCode() ?: 0)
		result = result * 31 + (marksStat?.hashCode() ?: 0)

		return result
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(reviewCnt)
		// Each flag goes out as the int 1 or 0, and createFromParcel treats any non-zero int as
		// true.
		dest.writeInt(if (canAddReview) 1 else 0)
		dest.writeInt(if (isAddReviewShow) 1 else 0)
		// The local copy lets the compiler smart-cast the nullable property to Float in the else
		// branch.
		val mark = mark
		if (mark == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeFloat(mark)
		}
		val canAddReviewError = canAddReviewError
		if (canAddReviewError == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			canAddReviewError.writeToParcel(dest, flags)
		}
		val marksStat = marksStat
		if (marksStat == null) {
			dest.writeInt(0)
		} else {
			// presence flag, then the size, then each item
			dest.writeInt(1)
			// For two stats, the parcel gets 1, then 2, then three ints per item, eight ints in
			// all. An empty list writes 1 and 0 and reads back as an empty list rather than null.
			dest.writeInt(marksStat.size)
			for (item in marksStat) {
				item.writeToParcel(dest, flags)
			}
		}
	}

	override fun toString(): String {
		return "MarketCommunityRatingDto(reviewCnt=$reviewCnt, canAddReview=$canAddReview, " +
				"isAddReviewShow=$isAddReviewShow, mark=$mark, " +
				"canAddReviewError=$canAddReviewError, marksStat=$marksStat)"
	}

	companion object CREATOR : Parcelable.Creator<MarketCommunityRatingDto> {

		override fun createFromParcel(source: Parcel): MarketCommunityRatingDto {
			return MarketCommunityRatingDto(
				reviewCnt = source.readInt(),
				canAddReview = source.readInt() != 0,
				isAddReviewShow = source.readInt() != 0,
				mark = if (source.readInt() == 0) {
					null
				} else {
					source.readFloat()
				},
				canAddReviewError = if (source.readInt() == 0) {
					null
				} else {
					// Reads the error's code, title and description directly from the current
					// position, with no length prefix.
					MarketCommunityRatingCanAddReviewErrorDto.CREATOR.createFromParcel(source)
				},
				marksStat = if (source.readInt() == 0) {
					null
				} else {
					val size = source.readInt()
					// Presizes the list to the count read from the parcel, then pulls exactly that
					// many items from the stream.
					val list = ArrayList<MarketCommunityRatingMarksStatDto>(size)
					var i = 0
					while (i != size) {
						list.add(MarketCommunityRatingMarksStatDto.CREATOR.createFromParcel(source))
						i++
					}
					list
				}
			)
		}

		override fun newArray(size: Int): Array<MarketCommunityRatingDto?> {
			return arrayOfNulls(size)
		}
	}
}
