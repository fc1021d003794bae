/*
 * Describes one menu entry with a title, type, url and optional id, cover images and counter,
 * mapped from JSON by Gson and carried through a Parcel. writeToParcel writes the fields in
 * declaration order, and the creator must read them in exactly that order. Each nullable field is
 * preceded by an int marker, where 0 means null.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import app.parcel.ParcelListWriter
import app.parcel.ParcelableListReader
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto
import com.vk.api.generated.groups.dto.GroupsMenuItemTypeDto

data class GroupsMenuItemDto(
	@SerializedName("title") val title: String,
	@SerializedName("type") val type: GroupsMenuItemTypeDto,
	@SerializedName("url") val url: String,
	@SerializedName("id") val id: Int?,
	@SerializedName("cover") val cover: List<BaseImageDto>?,
	@SerializedName("counter") val counter: Int?,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(title)
		// type writes its own data at this point, so the creator calls
		// GroupsMenuItemTypeDto.CREATOR at the same position, between title and url.
		type.writeToParcel(out, flags)
		out.writeString(url)
		val id = id
		// With id = 7 the creator reads a nonzero marker and then 7; a null id writes only the
		// single 0, which reads back as null.
		if (id == null) {
			out.writeInt(0)
		} else {
			ParcelIntegerWriter.writeInteger(out, 1, id)
		}
		val cover = cover
		if (cover == null) {
			out.writeInt(0)
		} else {
			// cover uses the same marker, size and per-element scheme as the items list in
			// GroupsMenuDto, and is read back with BaseImageDto.CREATOR.
			val iterator = ParcelListWriter.writeList(out, 1, cover)
			while (iterator.hasNext()) {
				(iterator.next() as BaseImageDto).writeToParcel(out, flags)
			}
		}
		val counter = counter
		// counter follows the same marker rule as id, and it comes last because the creator reads
		// it last.
		if (counter == null) {
			out.writeInt(0)
		} else {
			ParcelIntegerWriter.writeInteger(out, 1, counter)
		}
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<GroupsMenuItemDto> = GroupsMenuItemCreator()
	}

	class GroupsMenuItemCreator : Parcelable.Creator<GroupsMenuItemDto> {
		override fun createFromParcel(parcel: Parcel): GroupsMenuItemDto = GroupsMenuItemDto(
			title = parcel.readString()!!,
			type = GroupsMenuItemTypeDto.CREATOR.createFromParcel(parcel),
			url = parcel.readString()!!,
			id = if (parcel.readInt() == 0) null else parcel.readInt(),
			cover = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				val list = ArrayList<BaseImageDto>(size)
				var i = 0
				while (i != size) {
					i = ParcelableListReader.readCreatorInto(BaseImageDto.CREATOR, parcel, list, i, 1)
				}
				list
			},
			counter = if (parcel.readInt() == 0) null else parcel.readInt(),
		)

		override fun newArray(size: Int): Array<GroupsMenuItemDto?> = arrayOfNulls(size)
	}
}
