/*
 * Wraps an optional list of menu items for Gson and Parcel transport. writeToParcel emits an int
 * marker, 0 for a null list, or else hands the list to ParcelListWriter and writes each item with
 * its own writeToParcel. The creator reads the items back through GroupsMenuItemDto.CREATOR.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelListWriter
import app.parcel.ParcelableListReader
import com.google.gson.annotations.SerializedName

data class GroupsMenuDto(
	@SerializedName("items") val items: List<GroupsMenuItemDto>? = null,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		val items = items
		if (items == null) {
			out.writeInt(0)
		} else {
			// Writes the presence marker and the size, then yields the items to write
			val iterator = ParcelListWriter.writeList(out, 1, items)
			while (iterator.hasNext()) {
				(iterator.next() as GroupsMenuItemDto).writeToParcel(out, flags)
			}
		}
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<GroupsMenuDto> = GroupsMenuCreator()
	}

	class GroupsMenuCreator : Parcelable.Creator<GroupsMenuDto> {
		override fun createFromParcel(parcel: Parcel): GroupsMenuDto = GroupsMenuDto(
			items = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				val list = ArrayList<GroupsMenuItemDto>(size)
				var i = 0
				// readCreatorInto returns the next index, so the loop ends once that index equals
				// size; a size of 0 skips the loop entirely.
				while (i != size) {
					i = ParcelableListReader.readCreatorInto(GroupsMenuItemDto.CREATOR, parcel, list, i, 1)
				}
				list
			},
		)

		override fun newArray(size: Int): Array<GroupsMenuDto?> = arrayOfNulls(size)
	}
}
