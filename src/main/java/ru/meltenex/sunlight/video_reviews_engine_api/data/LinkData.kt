/*
 * Describes a link target with an optional label and an optional hashtag style, and serializes it
 * through a Parcel. view, viewData and viewTitle are non-null, so createFromParcel asserts them
 * with !!. label may be null, and style is preceded by a 0/1 presence flag.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LinkData(
    @field:SerializedName("view")
    val view: String,

    @field:SerializedName("label")
    val label: String?,

    @field:SerializedName("view_data")
    val viewData: String,

    @field:SerializedName("view_title")
    val viewTitle: String,

    @field:SerializedName("style")
    val style: HashtagStyle?
) : Parcelable {

    /**
     * The output is prefixed Link( rather than LinkData(.
     */
    override fun toString(): String {
        return "Link(view=$view, label=$label, viewData=$viewData, viewTitle=$viewTitle, style=$style)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(view)
        dest.writeString(label)
        dest.writeString(viewData)
        dest.writeString(viewTitle)
        if (style == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The style is written inline by its own writeToParcel, so the reader must consume it
            // with HashtagStyle.CREATOR right after the 1 flag.
            style.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkData> {
            override fun createFromParcel(parcel: Parcel) = LinkData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else HashtagStyle.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<LinkData>(size)
        }
    }
}
