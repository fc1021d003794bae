/*
 * Holds where a group action button points (an app id, contact details, store and web links, an
 * internal flag and a user id), all optional, and copies it through a Parcel. Nullable Int and
 * Boolean fields are written as a presence int followed by the value. Strings go through
 * writeString, which keeps null itself. userId is written as a nested Parcelable, and
 * createFromParcel reads everything back in exactly this order.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId
import app.parcel.ParcelIntegerWriter
import app.parcel2.BooleanParcelWriter

data class GroupsActionButtonTargetDto(
    @SerializedName("app_id")
    val appId: Int? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("google_store_url")
    val googleStoreUrl: String? = null,
    @SerializedName("is_internal")
    val isInternal: Boolean? = null,
    @SerializedName("itunes_url")
    val itunesUrl: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("user_id")
    val userId: UserId? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A lone 0 stands for null, and createFromParcel then reads no value int for this field.
        if (appId == null) {
            parcel.writeInt(0)
        } else {
            // writes the presence flag followed by the value
            ParcelIntegerWriter.writeInteger(parcel, 1, appId)
        }
        parcel.writeString(email)
        parcel.writeString(googleStoreUrl)
        // The reader expects the marker and then the value as an int, treated as true when
        // non-zero; null writes only the 0 marker.
        if (isInternal == null) {
            parcel.writeInt(0)
        } else {
            BooleanParcelWriter.writeBoolean(parcel, 1, isInternal)
        }
        parcel.writeString(itunesUrl)
        parcel.writeString(phone)
        parcel.writeString(url)
        // writeParcelable stores the class name with the data, so the reader needs a class loader
        // that can resolve UserId; a null written here is read back as null.
        parcel.writeParcelable(userId, flags)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<GroupsActionButtonTargetDto> = object : android.os.Parcelable.Creator<GroupsActionButtonTargetDto> {
            override fun createFromParcel(parcel: Parcel): GroupsActionButtonTargetDto {
                // Example: appId 42 is stored as 1, 42 and read back by the two readInt calls,
                // while null is stored as 0 and the second read is skipped.
                return GroupsActionButtonTargetDto(
                    appId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    email = parcel.readString(),
                    googleStoreUrl = parcel.readString(),
                    isInternal = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    itunesUrl = parcel.readString(),
                    phone = parcel.readString(),
                    url = parcel.readString(),
                    userId = parcel.readParcelable<UserId>(GroupsActionButtonTargetDto::class.java.classLoader)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GroupsActionButtonTargetDto?>(size)
        }
    }
}
