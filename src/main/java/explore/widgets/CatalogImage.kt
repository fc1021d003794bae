/*
 * Describes a widget image container with a required type and an optional object id, action, image
 * list and style. Gson maps it from JSON, and it is passed around as an Android Parcel.
 * writeToParcel writes the type first, then puts each optional field behind a presence int where 0
 * means null. ImageContainerDtoCreator reads the fields back in exactly that order. The image list
 * also carries a count after its flag, followed by one entry per item.
 */
package explore.widgets

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import app.parcel.ParcelListWriter
import app.parcel.ParcelableListReader
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto
import com.vk.api.generated.exploreWidgets.dto.ExploreWidgetsBaseImageTypeDto
import explore.styles.ExploreStylesStyleBaseImageDto
import java.util.ArrayList

data class CatalogImage(
	@SerializedName("type")
	val type: ExploreWidgetsBaseImageTypeDto,
	@SerializedName("object_id")
	val objectId: Int? = null,
	@SerializedName("action")
	val action: ExploreWidgetsBaseActionDto? = null,
	@SerializedName("items")
	val items: List<BaseImageDto>? = null,
	@SerializedName("style")
	val style: ExploreStylesStyleBaseImageDto? = null
) : Parcelable {
	class ImageContainerDtoCreator : Parcelable.Creator<CatalogImage> {
		override fun createFromParcel(parcel: Parcel): CatalogImage = CatalogImage(
			type = ExploreWidgetsBaseImageTypeDto.CREATOR.createFromParcel(parcel),
			objectId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
			action = parcel.readInt().let {
				if (it == 0) null else ExploreWidgetsBaseActionDto.CREATOR.createFromParcel(parcel)
			},
			items = parcel.readInt().let {
				// A count of 0 gives an empty list rather than null. For a count of 3 the loop
				// reads indices 0, 1 and 2, and stops when the returned index reaches 3.
				if (it == 0) null else parcel.readInt().let { iterations ->
					ArrayList<BaseImageDto>(iterations).apply {
						// each call reads one item and returns the next index
						var iteration = 0
						while (iteration != iterations) {
							iteration = ParcelableListReader.readCreatorInto(BaseImageDto.CREATOR, parcel, this, iteration, 1)
						}
					}
				}
			},
			style = parcel.readInt().let {
				if (it == 0) null else ExploreStylesStyleBaseImageDto.CREATOR.createFromParcel(parcel)
			})

		override fun newArray(size: Int): Array<CatalogImage?> = arrayOfNulls(size)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun toString(): String =
		"ExploreWidgetsBaseImageContainerDto(type=$type, objectId=$objectId, action=$action, items=$items, style=$style)"

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		type.writeToParcel(parcel, flags)
		objectId.let {
			if (it == null) {
				parcel.writeInt(0)
			} else {
				// The creator expects a nonzero flag and then the int value here, matching its
				// pair of readInt calls.
				ParcelIntegerWriter.writeInteger(parcel, 1, it)
			}
		}
		action.let {
			if (it == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				it.writeToParcel(parcel, flags)
			}
		}
		items.let {
			if (it == null) {
				parcel.writeInt(0)
			} else {
				// The creator reads a flag and a count before the entries. Each BaseImageDto is
				// written with its own writeToParcel, in list order, to match readCreatorInto.
				val iterator = ParcelListWriter.writeList(parcel, 1, it)
				while (iterator.hasNext()) {
					(iterator.next() as BaseImageDto).writeToParcel(parcel, flags)
				}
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
		val CREATOR: Parcelable.Creator<CatalogImage> = ImageContainerDtoCreator()
	}
}
