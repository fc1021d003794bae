/*
 * Carries an int code plus title and description strings, read from JSON through Gson's
 * SerializedName keys. Besides being a Parcelable of its own, it is written inline inside
 * MarketCommunityRatingDto's parcel, so its writeToParcel must put out exactly what its CREATOR
 * reads back.
 */
package app.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MarketCommunityRatingCanAddReviewErrorDto(

	@SerializedName("code")
	private val code: Int,

	@SerializedName("title")
	private val title: String,

	@SerializedName("description")
	private val description: String

): Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MarketCommunityRatingCanAddReviewErrorDto) return false
		if (this.code != other.code) return false
		if (this.title != other.title) return false
		if (this.description != other.description) return false

		return true
	}

	override fun hashCode(): Int {
		var result = code.hashCode()
		result = result * 31 + title.hashCode()
		result = result * 31 + description.hashCode()

		return result
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes no length or marker of its own; the enclosing MarketCommunityRatingDto depends on the
	 * reader stopping after exactly these three values.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(code)
		dest.writeString(title)
		dest.writeString(description)
	}

	override fun toString(): String {
		return "MarketCommunityRatingCanAddReviewErrorDto(code=$code, " +
				"title=$title, description=$description)"
	}

	companion object CREATOR : Parcelable.Creator<MarketCommunityRatingCanAddReviewErrorDto> {

		/**
		 * Both strings are read with !!, so a null in either slot throws.
		 */
		override fun createFromParcel(source: Parcel) = MarketCommunityRatingCanAddReviewErrorDto(
			code = source.readInt(),
			title = source.readString()!!,
			description = source.readString()!!
		)

		override fun newArray(size: Int): Array<MarketCommunityRatingCanAddReviewErrorDto?> {
			return arrayOfNulls(size)
		}
	}
}
