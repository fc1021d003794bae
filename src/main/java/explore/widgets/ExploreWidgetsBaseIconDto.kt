/*
 * Models an icon as a required list of images and an optional style, mapped by Gson and carried in
 * Android Parcels. writeToParcel writes the list size and each image through writeParcelable, then
 * a 0/1 style flag followed by the style's data. IconDtoCreator reads the count and fills the list
 * with one entry per loop pass. It then reads the style the same way.
 */
package explore.widgets

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassParcelableListReader
import app.parcel.ParcelListWriter3
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto
import explore.styles.ExploreStylesStyleBaseIconDto
import java.util.ArrayList

data class ExploreWidgetsBaseIconDto(
	@SerializedName("items")
	val items: List<BaseImageDto>,
	@SerializedName("style")
	val style: ExploreStylesStyleBaseIconDto? = null
) : Parcelable {
	class IconDtoCreator : Parcelable.Creator<ExploreWidgetsBaseIconDto> {
		override fun createFromParcel(parcel: Parcel): ExploreWidgetsBaseIconDto = ExploreWidgetsBaseIconDto(
			items = parcel.readInt().let { iterations ->
				ArrayList<BaseImageDto>(iterations).apply {
					// each call reads one item and returns the next index
					var iteration = 0
					// The loop ends when the returned index equals the count read first, so a
					// count of 0 reads no entries.
					while (iteration != iterations) {
						iteration = ClassParcelableListReader.readClassInto(
							ExploreWidgetsBaseIconDto::class.java, parcel, this, iteration, 1)
					}
				}
			},
			style = parcel.readInt().let {
				if (it == 0) null else ExploreStylesStyleBaseIconDto.CREATOR.createFromParcel(parcel)
			})

		override fun newArray(size: Int): Array<ExploreWidgetsBaseIconDto?> = arrayOfNulls(size)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val iterator = ParcelListWriter3.writeSizeAndIterate(items, parcel)
		while (iterator.hasNext()) {
			// writeParcelable records each entry's class along with its data, unlike the
			// flag-then-writeToParcel form used for style.
			parcel.writeParcelable(iterator.next() as Parcelable, flags)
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
		val CREATOR: Parcelable.Creator<ExploreWidgetsBaseIconDto> = IconDtoCreator()
	}
}
