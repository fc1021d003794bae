/*
 * Wraps one optional perform-actions value for Gson and Parcel transport. The parcel holds a
 * single int marker, 0 for no action or 1 followed by the action's own data. The creator reads
 * that marker and decides whether to build the nested value.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseLinkButtonActionPerformActionsDto

public class BaseLinkButtonActionPerformActionWithUrlDto(
    @SerializedName("action")
    val action: BaseLinkButtonActionPerformActionsDto? = null,
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        // An empty wrapper writes exactly one int, 0, and nothing else.
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        }
    }

    public override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is BaseLinkButtonActionPerformActionWithUrlDto) return false
        if (action != other.action) return false
        return true
    }

    /**
     * The hash is the action's hash, or 0 when action is absent, so two empty wrappers hash and
     * compare equal.
     */
    public override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        return result
    }

    public override fun toString(): String =
            "BaseLinkButtonActionPerformActionWithUrlDto(action=$action)"

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BaseLinkButtonActionPerformActionWithUrlDto> =
                BaseLinkButtonActionPerformActionWithUrlDtoCreator()
    }

    public class BaseLinkButtonActionPerformActionWithUrlDtoCreator :
            Parcelable.Creator<BaseLinkButtonActionPerformActionWithUrlDto> {
        /**
         * Any nonzero marker counts as present, after which
         * BaseLinkButtonActionPerformActionsDto.CREATOR consumes the action's data from the same
         * parcel.
         */
        public override fun createFromParcel(source: Parcel):
                BaseLinkButtonActionPerformActionWithUrlDto =
                BaseLinkButtonActionPerformActionWithUrlDto(
            if (source.readInt() == 0) null else
                    BaseLinkButtonActionPerformActionsDto.CREATOR.createFromParcel(source),
        )

        public override fun newArray(size: Int): Array<BaseLinkButtonActionPerformActionWithUrlDto?> =
                arrayOfNulls(size)
    }
}
