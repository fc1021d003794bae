/*
 * Holds two required strings, title and subTitle, parsed by Gson from the title and sub_title keys
 * and sent through a Parcel as two strings in that order.
 */
package app.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MarketCustomButtonInaccessibilityMessageDto(

	@SerializedName("title")
	private val title: String,

	@SerializedName("sub_title")
	private val subTitle: String

): Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MarketCustomButtonInaccessibilityMessageDto) return false
		if (this.title != other.title) return false
		if (this.subTitle != other.subTitle) return false

		return true
	}

	override fun hashCode(): Int {
		var result = title.hashCode()
		// Gives title.hashCode() * 31 + subTitle.hashCode(), so swapping the two strings usually
		// changes the hash.
		result = result * 31 + subTitle.hashCode()

		return result
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(title)
		dest.writeString(subTitle)
	}

	override fun toString(): String {
		return "MarketCustomButtonInaccessibilityMessageDto(title=$title, subTitle=$subTitle)"
	}

	companion object CREATOR : Parcelable.Creator<MarketCustomButtonInaccessibilityMessageDto> {

		/**
		 * Both reads use !!, so a parcel carrying null for either string throws instead of
		 * producing an object.
		 */
		override fun createFromParcel(source: Parcel) = MarketCustomButtonInaccessibilityMessageDto(
			title = source.readString()!!,
			subTitle = source.readString()!!
		)

		override fun newArray(size: Int): Array<MarketCustomButtonInaccessibilityMessageDto?> {
			return arrayOfNulls(size)
		}
	}
}
