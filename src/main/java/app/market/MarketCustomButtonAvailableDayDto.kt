/*
 * Holds a workday flag and optional from and to strings, parsed by Gson and parcelled as an int
 * flag followed by two strings. Equality and hashing use all three fields.
 */
package app.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MarketCustomButtonAvailableDayDto(

	@SerializedName("is_workday")
	private val isWorkday: Boolean,

	@SerializedName("from")
	private val from: String?,

	@SerializedName("to")
	private val to: String?

): Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MarketCustomButtonAvailableDayDto) return false
		if (this.isWorkday != other.isWorkday) return false
		if (this.from != other.from) return false
		if (this.to != other.to) return false

		return true
	}

	override fun hashCode(): Int {
		// Starts from 1 or 0 for isWorkday, so a workday with both strings null hashes to (1 * 31
		// + 0) * 31 + 0 = 961.
		var result = if (isWorkday) 1 else 0
		result = result * 31 + (from?.hashCode() ?: 0)
		result = result * 31 + (to?.hashCode() ?: 0)

		return result
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Written as 1 or 0, and createFromParcel treats any non-zero int as true. The two strings
		// may be null in both directions.
		dest.writeInt(if (isWorkday) 1 else 0)
		dest.writeString(from)
		dest.writeString(to)
	}

	override fun toString(): String {
		return "MarketCustomButtonAvailableDayDto(isWorkday=$isWorkday, from=$from, to=$to)"
	}

	companion object CREATOR : Parcelable.Creator<MarketCustomButtonAvailableDayDto> {

		override fun createFromParcel(source: Parcel) = MarketCustomButtonAvailableDayDto(
			isWorkday = source.readInt() != 0,
			from = source.readString(),
			to = source.readString()
		)

		override fun newArray(size: Int): Array<MarketCustomButtonAvailableDayDto?> {
			return arrayOfNulls(size)
		}
	}
}
