/*
 * Carries a profile's id, three photo strings and first name between Gson JSON and a Parcel. The
 * id is written as an int and the four strings follow in declaration order, which the creator
 * reads back in the same order.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupsProfileItemDto(
	@SerializedName("id") val id: Int,
	@SerializedName("photo_50") val photo50: String,
	@SerializedName("photo_100") val photo100: String,
	@SerializedName("photo_base") val photoBase: String,
	@SerializedName("first_name") val firstName: String,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(id)
		out.writeString(photo50)
		out.writeString(photo100)
		out.writeString(photoBase)
		out.writeString(firstName)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<GroupsProfileItemDto> = GroupsProfileItemCreator()
	}

	class GroupsProfileItemCreator : Parcelable.Creator<GroupsProfileItemDto> {
		/**
		 * Every string field is non-null, so a null string read from the parcel makes its !! throw
		 * NullPointerException instead of building the object.
		 */
		override fun createFromParcel(parcel: Parcel): GroupsProfileItemDto =
			GroupsProfileItemDto(
				id = parcel.readInt(),
				photo50 = parcel.readString()!!,
				photo100 = parcel.readString()!!,
				photoBase = parcel.readString()!!,
				firstName = parcel.readString()!!,
			)

		override fun newArray(size: Int): Array<GroupsProfileItemDto?> = arrayOfNulls(size)
	}
}
