/*
 * Carries an optional header action and optional header text, decoded by Gson and passed through
 * Android parcels. writeToParcel puts a 0 or 1 marker before each field, followed by the nested
 * object's own data after a 1. The creator reads the markers in the same order, so both methods
 * must stay in step.
 */
package wall.attachment

import app.newsfeed.header.HeaderText
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.newsfeed.dto.NewsfeedNewsfeedItemHeaderActionDto

/**
 * Both properties default to null, so CompactButton() is valid and writes to a parcel as just two
 * 0 markers.
 */
data class CompactButton(
    @SerializedName("action")
    val action: NewsfeedNewsfeedItemHeaderActionDto? = null,
    @SerializedName("text")
    val text: HeaderText? = null
) : android.os.Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
        if (text == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            text.writeToParcel(parcel, flags)
        }
    }

    override fun toString(): String {
        return "WallWallpostAttachmentCompactButtonDto(" +
                "action=" + action + ", " +
                "text=" + text +
                ")"
    }

    class WallAttachmentCompactButtonCreator :
        android.os.Parcelable.Creator<CompactButton> {
        /**
         * The action marker and data are read before the text marker, matching the write order. A
         * 0 marker skips the nested creator entirely.
         */
        override fun createFromParcel(parcel: android.os.Parcel): CompactButton {
            return CompactButton(
                if (parcel.readInt() == 0) null else (NewsfeedNewsfeedItemHeaderActionDto.CREATOR.createFromParcel(
                    parcel
                )),
                if (parcel.readInt() == 0) null else (HeaderText.CREATOR.createFromParcel(parcel))
            )
        }

        override fun newArray(size: Int): Array<CompactButton?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: android.os.Parcelable.Creator<CompactButton> =
            WallAttachmentCompactButtonCreator()
    }

}
