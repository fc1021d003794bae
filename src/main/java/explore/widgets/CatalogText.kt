/*
 * Holds a required text value and an optional style, read from JSON through Gson. In an Android
 * Parcel it is stored as the string, then a 0/1 style flag, then the style's own data when the
 * flag is 1.
 */
package explore.widgets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import explore.styles.ExploreStylesStyleBaseTextDto

data class CatalogText(
	@SerializedName("value")
	val value: String,
	@SerializedName("style")
	val style: ExploreStylesStyleBaseTextDto? = null
) : Parcelable {
	class TextDtoCreator : Parcelable.Creator<CatalogText> {
		override fun createFromParcel(parcel: Parcel): CatalogText = CatalogText(
			value = parcel.readString()!!,
			style = parcel.readInt().let {
				if (it == 0) null else ExploreStylesStyleBaseTextDto.CREATOR.createFromParcel(parcel)
			})

		override fun newArray(size: Int): Array<CatalogText?> = arrayOfNulls(size)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun toString(): String = "ExploreWidgetsBaseTextDto(value=$value, style=$style)"

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(value)
		style.let {
			if (it == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				it.writeToParcel(parcel, flags)
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CatalogText> = TextDtoCreator()
	}
}
