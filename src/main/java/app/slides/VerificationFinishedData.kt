/*
 * Carries the optional photo URL and texts for a finished verification, with value equality, and
 * implements Parcelable so instances can travel in a Bundle or Intent; writeToParcel and CREATOR
 * must agree on field order.
 */
package app.slides

import android.os.Parcel
import android.os.Parcelable

class VerificationFinishedData (
    val photoUrl: String?,
    val title: String,
    val description: String,
    val closeButtonLabel: String
) : Parcelable {
    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerificationFinishedData) return false

        if (photoUrl != other.photoUrl) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (closeButtonLabel != other.closeButtonLabel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = photoUrl?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + closeButtonLabel.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerificationFinishedData(photoUrl=$photoUrl, title=$title, description=$description, closeButtonLabel=$closeButtonLabel)"
    }

    /**
     * Writes the four strings in declaration order; createFromParcel reads them back in exactly
     * this order, so reordering or adding a field must change both sides together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(photoUrl)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(closeButtonLabel)
    }

    /**
     * The companion is named CREATOR so the Android framework can find it when rebuilding the
     * object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<VerificationFinishedData> {
        /**
         * photoUrl may come back null, but the other three values are forced with !!, so a parcel
         * holding null for any of them throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): VerificationFinishedData {
            return VerificationFinishedData(
                photoUrl = parcel.readString(),
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                closeButtonLabel = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VerificationFinishedData?> {
            return arrayOfNulls(size)
        }
    }
}
