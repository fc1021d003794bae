/*
 * Holds a currency's id, name and title, parsed from JSON through Gson's SerializedName keys and
 * passed between Android components as a Parcelable whose fields travel in the order id, name,
 * title.
 */
package app.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CurrencyDto(

	@SerializedName("id")
	private val id: Int,

	@SerializedName("name")
	private val name: String,

	@SerializedName("title")
	private val title: String

): Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CurrencyDto) return false
		if (this.id != other.id) return false
		if (this.name != other.name) return false
		if (this.title != other.title) return false

		return true
	}

	override fun hashCode(): Int {
		// For id 5, the result becomes (5 * 31 + name.hashCode()) * 31 + title.hashCode(),
		// wrapping on Int overflow.
		var result = id.hashCode()
		result = result * 31 + name.hashCode()
		result = result * 31 + title.hashCode()

		return result
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(id)
		dest.writeString(name)
		dest.writeString(title)
	}

	override fun toString(): String {
		return "MarketCurrencyDto(id=$id, name=$name, title=$title)"
	}

	companion object CREATOR : Parcelable.Creator<CurrencyDto> {

		/**
		 * Both strings are read with !!, so a null in either slot throws rather than producing a
		 * CurrencyDto.
		 */
		override fun createFromParcel(source: Parcel) = CurrencyDto(
			id = source.readInt(),
			name = source.readString()!!,
			title = source.readString()!!
		)

		override fun newArray(size: Int): Array<CurrencyDto?> {
			return arrayOfNulls(size)
		}
	}
}
