/*
 * Holds the sympathy activation popup's texts, profile-form flag, two buttons and avatar images,
 * and writes them to a Parcel by hand. A Parcel has no field names, so writeToParcel and the
 * nested creator must keep the same order. That order is three strings, a 0/1 int, the confirm
 * then skip button, and an avatar count followed by that many images. CREATOR exposes the creator
 * as the static field Android looks up.
 */
package sympathy.model

import android.os.Parcel
import android.os.Parcelable
import app.sympathy2.SympathyButtonResponse
import kotlinx.parcelize.parcelableCreator
import ru.meltenex.sunlight.network.model.Image

data class SympathyActivationPopupModel(
    val title: String,
    val text: String,
    val subtext: String,
    val showDatingProfileForm: Boolean,
    val confirmButton: SympathyButtonResponse,
    val skipButton: SympathyButtonResponse,
    val avatarsList: List<Image>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(text)
            writeString(subtext)
            // Stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (showDatingProfileForm) 1 else 0)
            // Written with no class-name prefix, so the reader must call the type's creator
            // directly rather than readParcelable.
            confirmButton.writeToParcel(dest, flags)
            skipButton.writeToParcel(dest, flags)
            // The count prefix tells the reader how many images follow; for example, 3 avatars
            // write 3 and then three parcelables.
            writeInt(avatarsList.size)
            avatarsList.forEach { writeParcelable(it, flags) }
        }
    }

    class SympathyActivationPopupModelCreator : Parcelable.Creator<SympathyActivationPopupModel> {
        override fun createFromParcel(parcel: Parcel): SympathyActivationPopupModel {
            val title = parcel.readString()!!
            val text = parcel.readString()!!
            val subtext = parcel.readString()!!
            val showProfileForm = parcel.readInt() != 0
            val confirmButton = parcelableCreator<SympathyButtonResponse>().createFromParcel(parcel)
            val skipButton = parcelableCreator<SympathyButtonResponse>().createFromParcel(parcel)
            val avatarsCount = parcel.readInt()
            // Elements are taken as read, without a null check
            @Suppress("UNCHECKED_CAST")
            val images = ArrayList<Image?>(avatarsCount).apply {
                // readParcelable consumes the class-name prefix that writeParcelable wrote and
                // loads Image through this class's loader.
                repeat(avatarsCount) { add(parcel.readParcelable<Image>(SympathyActivationPopupModel::class.java.classLoader)) }
            } as List<Image>

            return SympathyActivationPopupModel(
                title = title,
                text = text,
                subtext = subtext,
                showDatingProfileForm = showProfileForm,
                confirmButton = confirmButton,
                skipButton = skipButton,
                avatarsList = images
            )
        }

        override fun newArray(size: Int): Array<SympathyActivationPopupModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Makes CREATOR a real static field, which Parcelable unmarshalling needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SympathyActivationPopupModel> = SympathyActivationPopupModelCreator()
    }
}
