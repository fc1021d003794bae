/*
 * Hand-written Parcelable that holds two user strings, a SympathyButton, optional strings and
 * URLs, a string list and a SympathyAnalyticsBlock. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so a change to one must be mirrored in the other.
 */
package app.sympathy2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class BelraTro(
    val userId: String,
    val userName: String,
    val sympathyButton: SympathyButton,
    val userAge: String?,
    val message: String?,
    val videoUrl: String?,
    val backgroundImageUrl: String?,
    val verificationImageUrl: String?,
    val defaultMessagesList: List<String>?,
    val messageHint: String?,
    val avatarImageUrl: String?,
    val analyticsBlock: SympathyAnalyticsBlock
) : Parcelable {

    /**
     * userId and userName use !!, so a null in those slots fails with NullPointerException. The
     * nested objects are read inline through their parcelize creators, with no null marker, which
     * matches the direct writeToParcel calls.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<SympathyButton>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcelableCreator<SympathyAnalyticsBlock>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(userName)
        // This is written inline with no presence flag, so it relies on sympathyButton being
        // non-null, as its type requires.
        sympathyButton.writeToParcel(parcel, flags)
        parcel.writeString(userAge)
        parcel.writeString(message)
        parcel.writeString(videoUrl)
        parcel.writeString(backgroundImageUrl)
        parcel.writeString(verificationImageUrl)
        parcel.writeStringList(defaultMessagesList)
        parcel.writeString(messageHint)
        parcel.writeString(avatarImageUrl)
        analyticsBlock.writeToParcel(parcel, flags)
    }

    /**
     * Zero, because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BelraTro> {
        override fun createFromParcel(parcel: Parcel): BelraTro {
            return BelraTro(parcel)
        }

        override fun newArray(size: Int): Array<BelraTro?> {
            return arrayOfNulls(size)
        }
    }
}
