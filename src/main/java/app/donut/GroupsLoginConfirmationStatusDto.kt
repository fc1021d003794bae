/*
 * Holds two optional login-confirmation flags for a community, whether the setting can be changed
 * and whether it is on, and parcels each as a tri-state value. Each field writes 0 when null, or 1
 * followed by 1 or 0 for true or false, so a missing flag never reads back as false. Both fields
 * default to null, and createFromParcel reads them back in the same order they were written.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param canChange - Info whether user can enable or disable login confirmation feature.
 * @param isEnabled - Login confirmation status. If true - the feature is enabled, false - it
 * is disabled.
 */
public data class GroupsLoginConfirmationStatusDto(
  @SerializedName("can_change")
  public val canChange: Boolean? = null,
  @SerializedName("is_enabled")
  public val isEnabled: Boolean? = null,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // Null writes one int and a value writes two, so the reader must check the presence int before
    // reading the boolean.
    if (canChange == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (canChange) 1 else 0)
    }
    if (isEnabled == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (isEnabled) 1 else 0)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GroupsLoginConfirmationStatusDto> =
        object : Parcelable.Creator<GroupsLoginConfirmationStatusDto> {
      // canChange is read fully before isEnabled, which follows the write order; swapping them
      // would mix up the two flags.
      public override fun createFromParcel(parcel: Parcel): GroupsLoginConfirmationStatusDto =
          GroupsLoginConfirmationStatusDto(
        canChange = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0)

      public override fun newArray(size: Int): Array<GroupsLoginConfirmationStatusDto?> =
          arrayOfNulls(size)
    }
  }
}
