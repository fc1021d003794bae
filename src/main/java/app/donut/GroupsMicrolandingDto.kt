/*
 * Carries four flags and an optional admin button between Gson JSON and a Parcel. Each Boolean is
 * written as the int 1 or 0 and is read back as true for any nonzero int. The button is preceded
 * by a marker int, so a null button survives the round trip. The creator reads the fields in
 * exactly the order writeToParcel writes them.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import app.profile.ProfilePageAdminButtonDto
import com.google.gson.annotations.SerializedName

data class GroupsMicrolandingDto(
	@SerializedName("is_enabled") val isEnabled: Boolean,
	@SerializedName("exists") val exists: Boolean,
	@SerializedName("new_badge_exists") val newBadgeExists: Boolean,
	@SerializedName("promo_banner_exists") val promoBannerExists: Boolean,
	@SerializedName("profile_page_admin_button") val profilePageAdminButton: ProfilePageAdminButtonDto?,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(if (isEnabled) 1 else 0)
		out.writeInt(if (exists) 1 else 0)
		out.writeInt(if (newBadgeExists) 1 else 0)
		out.writeInt(if (promoBannerExists) 1 else 0)
		val profilePageAdminButton = profilePageAdminButton
		if (profilePageAdminButton == null) {
			out.writeInt(0)
		} else {
			// The marker has to come before the button's own data, because the creator checks it
			// before calling ProfilePageAdminButtonDto.CREATOR.
			out.writeInt(1)
			profilePageAdminButton.writeToParcel(out, flags)
		}
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<GroupsMicrolandingDto> = GroupsMicrolandingCreator()
	}

	class GroupsMicrolandingCreator : Parcelable.Creator<GroupsMicrolandingDto> {
		override fun createFromParcel(parcel: Parcel): GroupsMicrolandingDto = GroupsMicrolandingDto(
			isEnabled = parcel.readInt() != 0,
			exists = parcel.readInt() != 0,
			newBadgeExists = parcel.readInt() != 0,
			promoBannerExists = parcel.readInt() != 0,
			profilePageAdminButton = if (parcel.readInt() == 0) null else ProfilePageAdminButtonDto.CREATOR.createFromParcel(parcel),
		)

		override fun newArray(size: Int): Array<GroupsMicrolandingDto?> = arrayOfNulls(size)
	}
}
