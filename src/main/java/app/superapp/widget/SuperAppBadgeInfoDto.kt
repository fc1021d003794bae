/*
 * Carries badge state for a widget item, mapped from JSON by Gson field names and passed between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order: the promo string first, then five nullable values. Each nullable value is written as a
 * marker int, followed by the value only when it is present.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import app.parcel2.BooleanParcelWriter
import com.google.gson.annotations.SerializedName

data class SuperAppBadgeInfoDto(
    @SerializedName("promo")
    val promo: String? = null,
    @SerializedName("is_new")
    val isNew: Boolean? = null,
    @SerializedName("has_dot")
    val hasDot: Boolean? = null,
    @SerializedName("counter")
    val counter: Int? = null,
    @SerializedName("is_favourite")
    val isFavourite: Boolean? = null,
    @SerializedName("has_messenger_integration")
    val hasMessengerIntegration: Boolean? = null
) : Parcelable {

    /**
     * A null field takes one int slot (the 0 marker) and a present field takes two, so the reader
     * must check the marker before it reads a value. For example, isNew = false comes back as a
     * nonzero marker, then a value of 0, which gives false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(promo)
        if (isNew == null) {
            out.writeInt(0)
        } else {
            BooleanParcelWriter.writeBoolean(out, 1, isNew)
        }
        if (hasDot == null) {
            out.writeInt(0)
        } else {
            BooleanParcelWriter.writeBoolean(out, 1, hasDot)
        }
        if (counter == null) {
            out.writeInt(0)
        } else {
            ParcelIntegerWriter.writeInteger(out, 1, counter)
        }
        if (isFavourite == null) {
            out.writeInt(0)
        } else {
            BooleanParcelWriter.writeBoolean(out, 1, isFavourite)
        }
        if (hasMessengerIntegration == null) {
            out.writeInt(0)
        } else {
            BooleanParcelWriter.writeBoolean(out, 1, hasMessengerIntegration)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SuperAppBadgeInfoDto> {
        /**
         * Arguments are read in constructor order, which matches the write order; reordering
         * either side shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): SuperAppBadgeInfoDto {
            // Each nullable value is preceded by a marker int: 0 means null
            return SuperAppBadgeInfoDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SuperAppBadgeInfoDto?> = arrayOfNulls(size)
    }
}
