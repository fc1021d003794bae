/*
 * Describes one statistic entry with a required description and icon, plus an optional friends
 * flag, action, tracking code and integer value, as parsed by Gson and passed through Android
 * parcels. writeToParcel and DonutStatisticCreator.createFromParcel share a strict field order:
 * description, icon, a flagged boolean, a flagged action, the track code, then a flagged integer.
 * If one side is reordered and the other is not, later fields are read from the wrong offsets.
 * equals and hashCode cover all six fields.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import app.dto.AccountInfoSideMenuAction
import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.groups.dto.GroupsGroupDonutStatisticIconDto
import app.parcel2.BooleanParcelWriter

class DonutStatistic(
    @SerializedName("description")
    private val description: String,
    @SerializedName("icon")
    private val icon: GroupsGroupDonutStatisticIconDto,
    @SerializedName("show_friends")
    private val showFriends: Boolean?,
    @SerializedName("action")
    private val action: AccountInfoSideMenuAction?,
    @SerializedName("track_code")
    private val trackCode: String?,
    @SerializedName("value")
    private val value: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DonutStatistic) {
            return false
        }
        if (description != other.description) return false
        if (icon != other.icon) return false
        if (showFriends != other.showFriends) return false
        if (action != other.action) return false
        if (trackCode != other.trackCode) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + (showFriends?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (trackCode?.hashCode() ?: 0)
        // An Int hashes to itself, so the value is added directly, and a null value contributes 0,
        // the same as a value of 0.
        result = 31 * result + (value ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupsGroupDonutStatisticDto(description=$description, icon=$icon, showFriends=$showFriends, action=$action, trackCode=$trackCode, value=$value)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        icon.writeToParcel(parcel, flags)
        // Nullable values are preceded by a presence flag
        if (showFriends == null) {
            parcel.writeInt(0)
        } else {
            showFriends.let {
                // The creator reads a nonzero flag and then compares the next int with zero, so
                // this helper must leave exactly a flag of 1 followed by the boolean as an int.
                BooleanParcelWriter.writeBoolean(parcel, 1, it)
            }
        }
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
        parcel.writeString(trackCode)
        if (value == null) {
            parcel.writeInt(0)
        } else {
            // The layout must match the boolean case: the creator reads the flag and then one
            // plain int.
            ParcelIntegerWriter.writeInteger(parcel, 1, value)
        }
    }

    class DonutStatisticCreator : Parcelable.Creator<DonutStatistic> {
        override fun createFromParcel(sSource: Parcel): DonutStatistic {
            var description: String? = null
            var icon: GroupsGroupDonutStatisticIconDto? = null
            var showFriends: Boolean? = null
            var action: AccountInfoSideMenuAction? = null
            var trackCode: String? = null
            var value: Int? = null
            with(sSource) {
                description = sSource.readString()
                icon = GroupsGroupDonutStatisticIconDto.CREATOR.createFromParcel(sSource)
                // A flag of 0 means the field is absent. Any other flag means one more int
                // follows, where 0 reads as false and anything else as true.
                when (sSource.readInt()) {
                    0 -> showFriends = null
                    else -> showFriends = sSource.readInt() != 0
                }
                when (sSource.readInt()) {
                    0 -> action = null
                    else -> action = AccountInfoSideMenuAction.CREATOR.createFromParcel(sSource)
                }
                trackCode = sSource.readString()
                when (sSource.readInt()) {
                    0 -> value = null
                    else -> value = sSource.readInt()
                }
            }
            // description and icon are required. If readString returned null for the description,
            // the !! throws NullPointerException instead of building a half-filled object.
            return DonutStatistic(
                description = description!!,
                icon = icon!!,
                showFriends = showFriends,
                action = action,
                trackCode = trackCode,
                value = value
            )
        }

        override fun newArray(size: Int): Array<DonutStatistic?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DonutStatistic> =
            DonutStatisticCreator()
    }
}
