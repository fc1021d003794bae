/*
 * Holds an author's data, filled by Gson from the JSON names in the annotations, and moves it
 * through an Android Parcel. A Parcel carries no field names, so writeToParcel and
 * AuthorCreator.createFromParcel must handle the fields in the same order. CREATOR is the field
 * the Android framework looks up to rebuild an Author.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import ru.meltenex.sunlight.network.model.Image
import com.google.gson.annotations.SerializedName

data class Author(
        @SerializedName("name") val name: String?,
        @SerializedName("avatar") val avatar: Image?,
        @SerializedName("marker_icon") val markerIcon: Image?,
        @SerializedName("blogger_profile") val bloggerProfile: BloggerProfile,
        @SerializedName("is_followed") val isFollowed: Boolean?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(myVisibleParcel: Parcel, flags: Int) {
        myVisibleParcel.writeString(name)
        myVisibleParcel.writeParcelable(avatar, flags)
        myVisibleParcel.writeParcelable(markerIcon, flags)
        // The profile is written inline with no class header, so the reader must call
        // BloggerProfile.CREATOR directly rather than readParcelable.
        bloggerProfile.writeToParcel(myVisibleParcel, flags)
        // A null isFollowed writes only 0; otherwise it writes 1 and then the value, so false
        // writes 1, 0.
        if (isFollowed == null) {
            myVisibleParcel.writeInt(0)
        } else {
            myVisibleParcel.writeInt(1)
            myVisibleParcel.writeInt(if (isFollowed) 1 else 0)
        }
    }

    class AuthorCreator : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            return Author(
                    parcel.readString(),
                    parcel.readParcelable(Author::class.java.classLoader),
                    parcel.readParcelable(Author::class.java.classLoader),
                    BloggerProfile.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Author> = AuthorCreator()
    }
}
