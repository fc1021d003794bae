/*
 * Holds a badge's text, four color ints and three optional tooltip strings, filled from JSON by
 * Gson through the SerializedName keys and passed between Android components as a Parcelable.
 * Equality and hashing cover all eight fields, so two badges parsed from identical JSON compare
 * equal. The parcel writer and the CREATOR reader rely only on walking the fields in the same
 * fixed order.
 */
package app.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Badge(

	@SerializedName("text")
	private val text: String,

	@SerializedName("bkg_color")
	private val bkgColor: Int,

	@SerializedName("bkg_color_dark")
	private val bkgColorDark: Int,

	@SerializedName("text_color")
	private val textColor: Int,

	@SerializedName("text_color_dark")
	private val textColorDark: Int,

	@SerializedName("tooltip_header")
	private val tooltipHeader: String?,

	@SerializedName("tooltip_text")
	private val tooltipText: String?,

	@SerializedName("tooltip_footer")
	private val tooltipFooter: String?

): Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Badge) return false
		if (this.text != other.text) return false
		if (this.bkgColor != other.bkgColor) return false
		if (this.bkgColorDark != other.bkgColorDark) return false
		if (this.textColor != other.textColor) return false
		if (this.textColorDark != other.textColorDark) return false
		if (this.tooltipHeader != other.tooltipHeader) return false
		if (this.tooltipText != other.tooltipText) return false
		if (this.tooltipFooter != other.tooltipFooter) return false

		return true
	}

	override fun hashCode(): Int {
		// Folds each later field in by multiplying by 31, wrapping on Int overflow, and a null
		// tooltip contributes 0.
		var result = text.hashCode()
		result = result * 31 + bkgColor.hashCode()
		result = result * 31 + bkgColorDark.hashCode()
		result = result * 31 + textColor.hashCode()
		result = result * 31 + textColorDark.hashCode()
		result = result * 31 + (tooltipHeader?.hashCode() ?: 0)
		result = result * 31 + (tooltipText?.hashCode() ?: 0)
		result = result * 31 + (tooltipFooter?.hashCode() ?: 0)

		return result
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// This order is the parcel format: createFromParcel reads text, four ints, then three
		// strings in the same sequence, so reordering only one side garbles every later field.
		dest.writeString(text)
		dest.writeInt(bkgColor)
		dest.writeInt(bkgColorDark)
		dest.writeInt(textColor)
		dest.writeInt(textColorDark)
		dest.writeString(tooltipHeader)
		dest.writeString(tooltipText)
		dest.writeString(tooltipFooter)
	}

	override fun toString(): String {
		return "MarketBadgeDto(text=$text, bkgColor=$bkgColor, bkgColorDark=$bkgColorDark, " +
				"textColor=$textColor, textColorDark=$textColorDark, tooltipHeader=$tooltipHeader, " +
				"tooltipText=$tooltipText, tooltipFooter=$tooltipFooter)"
	}

	/**
	 * Android finds a Parcelable's creator through a static field named CREATOR, which this named
	 * companion object supplies.
	 */
	companion object CREATOR : Parcelable.Creator<Badge> {

		/**
		 * text is read with !!, so a null in that slot throws instead of building a Badge.
		 */
		override fun createFromParcel(source: Parcel) = Badge(
			text = source.readString()!!,
			bkgColor = source.readInt(),
			bkgColorDark = source.readInt(),
			textColor = source.readInt(),
			textColorDark = source.readInt(),
			tooltipHeader = source.readString(),
			tooltipText = source.readString(),
			tooltipFooter = source.readString()
		)

		override fun newArray(size: Int): Array<Badge?> {
			return arrayOfNulls(size)
		}
	}
}
