/*
 * Holds a required tooltip string, an optional float rating and two optional strings, parsed by
 * Gson and passed as a Parcelable. The nullable strings go through writeString and readString,
 * which carry null themselves. The nullable Float, however, needs an explicit int presence flag
 * ahead of its value.
 */
package app.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MarketCommunityServiceRatingDto(

	@SerializedName("tooltip")
	private val tooltip: String,

	@SerializedName("rating")
	private val rating: Float?,

	@SerializedName("tooltip_title")
	private val tooltipTitle: String?,

	@SerializedName("message")
	private val message: String?

): Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MarketCommunityServiceRatingDto) return false
		if (this.tooltip != other.tooltip) return false
		if (this.rating != other.rating) return false
		if (this.tooltipTitle != other.tooltipTitle) return false
		if (this.message != other.message) return false

		return true
	}

	override fun hashCode(): Int {
		var result = tooltip.hashCode()
		result = result * 31 + (rating?.hashCode() ?: 0)
		result = result * 31 + (tooltipTitle?.hashCode() ?: 0)
		result = result * 31 + (message?.hashCode() ?: 0)

		return result
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(tooltip)
		// A null rating writes just 0, while a rating of 4.5 writes 1 and then 4.5.
		// createFromParcel reads the flag before deciding whether to read a float.
		val rating = rating
		if (rating == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeFloat(rating)
		}
		dest.writeString(tooltipTitle)
		dest.writeString(message)
	}

	override fun toString(): String {
		return "MarketCommunityServiceRatingDto(tooltip=$tooltip, rating=$rating, " +
				"tooltipTitle=$tooltipTitle, message=$message)"
	}

	companion object CREATOR : Parcelable.Creator<MarketCommunityServiceRatingDto> {

		/**
		 * tooltip is read with !!, so a null in that first slot throws instead of building the
		 * object.
		 */
		override fun createFromParcel(source: Parcel) = MarketCommunityServiceRatingDto(
			tooltip = source.readString()!!,
			rating = if (source.readInt() == 0) {
				null
			} else {
				source.readFloat()
			},
			tooltipTitle = source.readString(),
			message = source.readString()
		)

		override fun newArray(size: Int): Array<MarketCommunityServiceRatingDto?> {
			return arrayOfNulls(size)
		}
	}
}
