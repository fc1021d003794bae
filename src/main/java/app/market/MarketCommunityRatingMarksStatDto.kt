/*
 * Holds three ints (a mark, its count and a percentage), parsed by Gson and parcelled as exactly
 * three ints in that order. MarketCommunityRatingDto writes a list of these back to back with no
 * separators, so writeToParcel and the CREATOR must stay at three ints each for the list to read
 * back.
 */
package app.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MarketCommunityRatingMarksStatDto(

	@SerializedName("mark")
	private val mark: Int,

	@SerializedName("marks_count")
	private val marksCount: Int,

	@SerializedName("percentage")
	private val percentage: Int

): Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MarketCommunityRatingMarksStatDto) return false
		if (this.mark != other.mark) return false
		if (this.marksCount != other.marksCount) return false
		if (this.percentage != other.percentage) return false

		return true
	}

	override fun hashCode(): Int {
		// For mark 5, marksCount 10 and percentage 40, the result is (5 * 31 + 10) * 31 + 40 = 165
		// * 31 + 40 = 5155.
		var result = mark.hashCode()
		result = result * 31 + marksCount.hashCode()
		result = result * 31 + percentage.hashCode()

		return result
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(mark)
		dest.writeInt(marksCount)
		dest.writeInt(percentage)
	}

	override fun toString(): String {
		return "MarketCommunityRatingMarksStatDto(mark=$mark, marksCount=$marksCount, " +
				"percentage=$percentage)"
	}

	companion object CREATOR : Parcelable.Creator<MarketCommunityRatingMarksStatDto> {

		override fun createFromParcel(source: Parcel) = MarketCommunityRatingMarksStatDto(
			mark = source.readInt(),
			marksCount = source.readInt(),
			percentage = source.readInt()
		)

		override fun newArray(size: Int): Array<MarketCommunityRatingMarksStatDto?> {
			return arrayOfNulls(size)
		}
	}
}
