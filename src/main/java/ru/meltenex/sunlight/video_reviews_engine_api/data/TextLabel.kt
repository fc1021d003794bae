/*
 * Holds a label's text, its image and a copy flag, and passes them through a Parcel as a string, a
 * parcelable and an int, in that order.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

data class TextLabel(
    @field:SerializedName("text")
    val text: String,

    @field:SerializedName("image")
    val image: Image,

    @field:SerializedName("copy_enabled")
    val copyEnabled: Boolean
) : Parcelable {

    override fun toString(): String {
        return "Label(text=$text, image=$image, copyEnabled=$copyEnabled)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeParcelable(image, flags)
        dest.writeInt(if (copyEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextLabel> {
            // Both text and image are non-null properties, so the reader asserts them with !!,
            // which throws if either read yields null.
            override fun createFromParcel(parcel: Parcel) = TextLabel(
                parcel.readString()!!,
                parcel.readParcelable(TextLabel::class.java.classLoader)!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<TextLabel>(size)
        }
    }
}
