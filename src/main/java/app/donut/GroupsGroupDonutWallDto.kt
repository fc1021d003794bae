/*
 * Holds a group's donut wall settings, filled by Gson through the serialized names and passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel must keep the
 * same order: the enabled flag, then the nullable available flag, then the nullable widget.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class GroupsGroupDonutWallDto(
    @SerializedName("is_enabled")
    private val isEnabled: Boolean,
    @SerializedName("available")
    private val available: Boolean?,
    @SerializedName("widget")
    private val widget: GroupsGroupDonutWallWidgetDto?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero int as true.
        out.writeInt(if (this.isEnabled) 1 else 0)
        // Nullable values are prefixed with 0 (null) or 1 (value follows)
        if (this.available == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.available) 1 else 0)
        }
        if (this.widget == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The widget writes its fields inline, with no class header, so the reader has to call
            // its CREATOR directly.
            this.widget.writeToParcel(out, flags)
        }
    }

    public companion object CREATOR : Parcelable.Creator<GroupsGroupDonutWallDto> {
        override fun createFromParcel(parcel: Parcel): GroupsGroupDonutWallDto = GroupsGroupDonutWallDto(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() != 0) GroupsGroupDonutWallWidgetDto.CREATOR.createFromParcel(parcel) else null,
        )
        override fun newArray(size: Int): Array<GroupsGroupDonutWallDto?> = arrayOfNulls(size)
    }
}
