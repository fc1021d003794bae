/*
 * Holds a height and a width, in that order, for Gson and Parcel transport.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupsPhotoSizeDto(
	@SerializedName("height") val height: Int,
	@SerializedName("width") val width: Int,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		// Height is written first and the creator reads it first; swapping the order on either
		// side would turn a 100x200 size into 200x100.
		out.writeInt(height)
		out.writeInt(width)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<GroupsPhotoSizeDto> = GroupsPhotoSizeCreator()
	}

	class GroupsPhotoSizeCreator : Parcelable.Creator<GroupsPhotoSizeDto> {
		override fun createFromParcel(parcel: Parcel): GroupsPhotoSizeDto =
			GroupsPhotoSizeDto(height = parcel.readInt(), width = parcel.readInt())

		override fun newArray(size: Int): Array<GroupsPhotoSizeDto?> = arrayOfNulls(size)
	}
}
