/*
 * Pairs an online status with optional minutes for Gson and Parcel transport. The status writes
 * itself first, and minutes follow behind a marker int, in the order the creator reads them.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.groups.dto.GroupsOnlineStatusTypeDto

data class GroupsOnlineStatusDto(
	@SerializedName("status") val status: GroupsOnlineStatusTypeDto,
	@SerializedName("minutes") val minutes: Int?,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		status.writeToParcel(out, flags)
		val minutes = minutes
		// With minutes = 15 the creator reads a nonzero marker and then 15; a null value writes
		// one 0 and reads back as null.
		if (minutes == null) {
			out.writeInt(0)
		} else {
			ParcelIntegerWriter.writeInteger(out, 1, minutes)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GroupsOnlineStatusDto> = GroupsOnlineStatusCreator()
	}

	class GroupsOnlineStatusCreator : Parcelable.Creator<GroupsOnlineStatusDto> {
		override fun createFromParcel(parcel: Parcel): GroupsOnlineStatusDto =
			GroupsOnlineStatusDto(
				status = GroupsOnlineStatusTypeDto.CREATOR.createFromParcel(parcel),
				minutes = if (parcel.readInt() == 0) null else parcel.readInt()
			)

		override fun newArray(size: Int): Array<GroupsOnlineStatusDto?> = arrayOfNulls(size)
	}
}
