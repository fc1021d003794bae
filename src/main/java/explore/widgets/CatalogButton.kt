/*
 * Holds a widget button as a Gson-mapped value: a required action plus an optional title, icon and
 * style. It can be flattened into an Android Parcel. writeToParcel writes the action first. Then,
 * for each optional field, it writes a presence int, 0 or 1, followed by that field's own data
 * when it is 1. ButtonDtoCreator reads the same sequence back in the same order, so the two
 * methods must change together.
 */
package explore.widgets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import explore.styles.ExploreStylesStyleBaseButtonDto

data class CatalogButton(
	@SerializedName("action")
	val action: ExploreWidgetsBaseActionDto,
	@SerializedName("title")
	val title: CatalogText? = null,
	@SerializedName("icon")
	val icon: ExploreWidgetsBaseIconDto? = null,
	@SerializedName("style")
	val style: ExploreStylesStyleBaseButtonDto? = null
) : Parcelable {
	class ButtonDtoCreator : Parcelable.Creator<CatalogButton> {
		/**
		 * For each optional field a 0 gives null, and any other int means the field's data
		 * follows. A null action read back fails at the !!.
		 */
		override fun createFromParcel(parcel: Parcel): CatalogButton = CatalogButton(
			action = parcel.readParcelable(CatalogButton::class.java.classLoader)!!,
			title = parcel.readInt().let { if (it == 0) null else CatalogText.CREATOR.createFromParcel(parcel) },
			icon = parcel.readInt().let { if (it == 0) null else ExploreWidgetsBaseIconDto.CREATOR.createFromParcel(parcel) },
			style = parcel.readInt().let {
				if (it == 0) null else ExploreStylesStyleBaseButtonDto.CREATOR.createFromParcel(parcel)
			})

		override fun newArray(size: Int): Array<CatalogButton?> = arrayOfNulls(size)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun toString(): String =
		"ExploreWidgetsBaseButtonDto(action=$action, title=$title, icon=$icon, style=$style)"

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeParcelable(action, flags)
		title.let {
			if (it == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				it.writeToParcel(parcel, flags)
			}
		}
		icon.let {
			if (it == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				it.writeToParcel(parcel, flags)
			}
		}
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
		val CREATOR: Parcelable.Creator<CatalogButton> = ButtonDtoCreator()
	}
}
