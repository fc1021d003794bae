/*
 * Carries optional ban details, namely a comment, an end date as an Int and a reason object, for
 * Gson parsing and Android parceling. writeToParcel writes the comment string, then the end date
 * and the reason, each behind an int presence flag. GroupBanInfoCreator reads the same three items
 * in the same order. Every field defaults to null, so an instance built with no arguments parcels
 * as a null string followed by two zero flags.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.groups.dto.GroupsBanInfoReasonDto

class GroupBanInfo(
    @SerializedName("comment")
    private val comment: String? = null,
    @SerializedName("end_date")
    private val endDate: Int? = null,
    @SerializedName("reason")
    private val reason: GroupsBanInfoReasonDto? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GroupBanInfo) {
            return false
        }
        if (comment != other.comment) return false
        if (endDate != other.endDate) return false
        if (reason != other.reason) return false
        return true
    }

    override fun hashCode(): Int {
        var result = comment?.hashCode() ?: 0
        // A null end date and an end date of 0 add the same amount, so they hash alike even though
        // equals tells them apart.
        result = 31 * result + (endDate ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupsGroupBanInfoDto(comment=$comment, endDate=$endDate, reason=$reason)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        // Nullable values are preceded by a presence flag
        if (endDate == null) {
            parcel.writeInt(0)
        } else {
            // The creator reads a nonzero flag and then one int, so this helper must write 1 and
            // then the date.
            ParcelIntegerWriter.writeInteger(parcel, 1, endDate)
        }
        if (reason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reason.writeToParcel(parcel, flags)
        }
    }

    class GroupBanInfoCreator : Parcelable.Creator<GroupBanInfo> {
        override fun createFromParcel(sSource: Parcel): GroupBanInfo {
            var comment: String? = null
            var endDate: Int? = null
            var reason: GroupsBanInfoReasonDto? = null
            with(sSource) {
                comment = sSource.readString()
                when(sSource.readInt()) {
                0 -> endDate = null
                else -> endDate = sSource.readInt()
                }
                // reason is rebuilt through GroupsBanInfoReasonDto.CREATOR, so that creator's
                // layout must match what reason.writeToParcel wrote.
                when(sSource.readInt()) {
                0 -> reason = null
                else -> reason = GroupsBanInfoReasonDto.CREATOR.createFromParcel(sSource)
                }
            }
            return GroupBanInfo(comment = comment, endDate = endDate, reason = reason)
        }

        override fun newArray(size: Int): Array<GroupBanInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupBanInfo> =
            GroupBanInfoCreator()
    }
}
