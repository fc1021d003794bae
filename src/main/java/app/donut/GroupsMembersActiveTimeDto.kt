/*
 * Holds a from/to pair of strings that Gson fills from JSON and that Android can pass through a
 * Parcel; writeToParcel and the nested creator must handle the two strings in the same order, from
 * before to.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupsMembersActiveTimeDto(
	@SerializedName("from") val from: String,
	@SerializedName("to") val to: String,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(from)
		out.writeString(to)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<GroupsMembersActiveTimeDto> = GroupsMembersActiveTimeCreator()
	}

	class GroupsMembersActiveTimeCreator : Parcelable.Creator<GroupsMembersActiveTimeDto> {
		/**
		 * Reads the strings back in write order; a null string in the parcel makes its !! throw
		 * NullPointerException.
		 */
		override fun createFromParcel(parcel: Parcel): GroupsMembersActiveTimeDto =
			GroupsMembersActiveTimeDto(
				from = parcel.readString()!!,
				to = parcel.readString()!!,
			)

		override fun newArray(size: Int): Array<GroupsMembersActiveTimeDto?> = arrayOfNulls(size)
	}
}
