/*
 * Holds three optional strings for title, description and back button, which Gson fills by their
 * serialized names and which travel between Android components as a Parcelable. writeToParcel
 * writes the three strings in a fixed order, and the nested creator reads them back in that same
 * order, so any change to one side must be mirrored on the other. equals and hashCode use the same
 * three fields, so instances with equal strings hash alike.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DonutPaymentForbiddenReason(
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("back_button")
    private val backButton: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DonutPaymentForbiddenReason) {
            return false
        }
        if (title != other.title) return false
        if (description != other.description) return false
        if (backButton != other.backButton) return false
        return true
    }

    override fun hashCode(): Int {
        // Nulls hash as 0 and each later step multiplies by 31, so with all three strings null the
        // result is 0, and with only backButton set it is just that string's hash.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (backButton?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupsGroupDonutPaymentInfoForbiddenReasonDto(title=$title, description=$description, backButton=$backButton)"
    }

    /**
     * writeString accepts null and readString returns it again, so these strings need no presence
     * flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(backButton)
    }

    class DonutPaymentForbiddenReasonCreator : Parcelable.Creator<DonutPaymentForbiddenReason> {
        override fun createFromParcel(sSource: Parcel): DonutPaymentForbiddenReason {
            var title: String? = null
            var description: String? = null
            var backButton: String? = null
            with(sSource) {
                title = sSource.readString()
                description = sSource.readString()
                backButton =sSource.readString()
            }
            return DonutPaymentForbiddenReason(title = title, description = description,
                backButton = backButton)
        }

        override fun newArray(size: Int): Array<DonutPaymentForbiddenReason?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DonutPaymentForbiddenReason> =
            DonutPaymentForbiddenReasonCreator()
    }
}
