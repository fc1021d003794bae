/*
 * Defines the two kinds of onboarding slide as a sealed Parcelable hierarchy. Each subclass writes
 * its fields to a parcel in a fixed order, and its companion CREATOR reads them back in that same
 * order, so adding or reordering a field means editing both methods. Booleans are stored as ints,
 * 1 for true and 0 for false, and any non-zero value reads back as true.
 */
package app.dating.model

import android.os.Parcel
import android.os.Parcelable

sealed class SlideItem: Parcelable {
    data class IntroSlideItem(
        val mainLogoHidden: Boolean,
        val text: String,
        val label: String,
        val nextButtonLabel: String,
        val videoUrl: String?,
        val videoPreviewUrl: String?,
        val textImageUrl: String?,
        val isLast: Boolean = false,
        val isHidden: Boolean = false,
    ): SlideItem() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (mainLogoHidden) 1 else 0)
            parcel.writeString(text)
            parcel.writeString(label)
            parcel.writeString(nextButtonLabel)
            // The three URLs may be null. writeString stores null and readString returns it, so
            // these are the only strings read back without !!.
            parcel.writeString(videoUrl)
            parcel.writeString(videoPreviewUrl)
            parcel.writeString(textImageUrl)
            parcel.writeInt(if (isLast) 1 else 0)
            parcel.writeInt(if (isHidden) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<IntroSlideItem> {
            override fun createFromParcel(parcel: Parcel): IntroSlideItem {
                // Arguments follow writeToParcel's order. The first three strings are forced
                // non-null, so a null at one of those positions throws here.
                return IntroSlideItem(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<IntroSlideItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TopVideoSlideItem(
        val label: String,
        val nextButtonLabel: String,
        val videoUrl: String?,
        val videoPreviewUrl: String?,
        val isLast: Boolean = false,
    ) : SlideItem(){
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(nextButtonLabel)
            parcel.writeString(videoUrl)
            parcel.writeString(videoPreviewUrl)
            parcel.writeInt(if (isLast) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TopVideoSlideItem> {
            override fun createFromParcel(parcel: Parcel): TopVideoSlideItem {
                // Reads label and nextButtonLabel as required and the two URLs as nullable,
                // mirroring writeToParcel; isLast comes back true for any non-zero int.
                return TopVideoSlideItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TopVideoSlideItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
