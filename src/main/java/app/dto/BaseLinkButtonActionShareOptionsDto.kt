/*
 * Carries a single disable_message flag. It is stored in a Parcel as one int and read back by the
 * nested creator.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public class BaseLinkButtonActionShareOptionsDto(
    @SerializedName("disable_message")
    val disableMessage: Boolean,
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        // true is written as 1 and false as 0, taking four bytes with no null marker because the
        // field cannot be null.
        dest.writeInt(if (disableMessage) 1 else 0)
    }

    public override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is BaseLinkButtonActionShareOptionsDto) return false
        if (disableMessage != other.disableMessage) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is 1 for true and 0 for false, the same values the parcel uses.
        var result = if (disableMessage) 1 else 0
        return result
    }

    public override fun toString(): String =
            "BaseLinkButtonActionShareOptionsDto(disableMessage=$disableMessage)"

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BaseLinkButtonActionShareOptionsDto> =
                BaseLinkButtonActionShareOptionsDtoCreator()
    }

    public class BaseLinkButtonActionShareOptionsDtoCreator :
            Parcelable.Creator<BaseLinkButtonActionShareOptionsDto> {
        /**
         * Any nonzero int reads back as true, so only 0 yields false.
         */
        public override fun createFromParcel(source: Parcel):
                BaseLinkButtonActionShareOptionsDto =
                BaseLinkButtonActionShareOptionsDto(
            source.readInt() != 0,
        )

        public override fun newArray(size: Int): Array<BaseLinkButtonActionShareOptionsDto?> =
                arrayOfNulls(size)
    }
}
