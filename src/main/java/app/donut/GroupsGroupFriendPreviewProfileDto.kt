/*
 * Holds a friend's first name and four optional photo strings, filled by Gson and passed as a
 * Parcelable. The writer puts the five strings in declaration order and createFromParcel reads
 * them back in that order, so changing one side breaks the other.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Профиль друга для превью
 *
 * @param firstName - Имя
 * @param photo50 - Фото 50
 * @param photo100 - Фото 100
 * @param photo200 - Фото 200
 * @param photoBase - Базовое фото
 */
public data class GroupsGroupFriendPreviewProfileDto(
    @SerializedName("first_name")
    private val firstName: String,
    @SerializedName("photo_50")
    private val photo50: String?,
    @SerializedName("photo_100")
    private val photo100: String?,
    @SerializedName("photo_200")
    private val photo200: String?,
    @SerializedName("photo_base")
    private val photoBase: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.firstName)
        // writeString accepts null, so the photo fields need no presence flag of their own.
        out.writeString(this.photo50)
        out.writeString(this.photo100)
        out.writeString(this.photo200)
        out.writeString(this.photoBase)
    }

    public companion object CREATOR : Parcelable.Creator<GroupsGroupFriendPreviewProfileDto> {
        /**
         * The !! turns a null first name in the parcel into a NullPointerException, while the
         * photo fields may come back as null.
         */
        override fun createFromParcel(parcel: Parcel): GroupsGroupFriendPreviewProfileDto = GroupsGroupFriendPreviewProfileDto(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<GroupsGroupFriendPreviewProfileDto?> = arrayOfNulls(size)
    }
}
