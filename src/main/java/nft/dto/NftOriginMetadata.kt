/*
 * Holds origin data for an item, with name, type, image, link, three flags, an origin type and a
 * user id, read by Gson from snake_case JSON keys and passed between components as a Parcelable.
 * Strings go into the parcel directly. Each nullable Boolean and the Int id go in as a presence
 * marker and then a value. The constructor and writeToParcel must keep one shared field order.
 */
package nft.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import app.parcel2.BooleanParcelWriter
import com.google.gson.annotations.SerializedName

data class NftOriginMetadata(

    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type_name")
    val typeName: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("confirmed")
    val confirmed: Boolean? = null,
    @SerializedName("is_internal")
    val isInternal: Boolean? = null,
    @SerializedName("origin_type")
    val originType: String? = null,
    @SerializedName("vk_user_id")
    val vkUserId: Int? = null,
    @SerializedName("is_nft_avatar")
    val isNftAvatar: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NftOriginMetadata> {
            override fun createFromParcel(parcel: Parcel) = NftOriginMetadata(parcel)

            override fun newArray(size: Int) = arrayOfNulls<NftOriginMetadata>(size)
        }
    }

    /**
     * Fields are read strictly in writeToParcel's order, and swapping any two reads would shift
     * every later one. For vkUserId, a marker of 0 gives null. Otherwise the next int is the id
     * itself, so marker 1 followed by 42 gives 42.
     */
    protected constructor(parcel: Parcel) : this(
        name = parcel.readString(),
        typeName = parcel.readString(),
        image = parcel.readString(),
        link = parcel.readString(),
        confirmed = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        isInternal = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        originType = parcel.readString(),
        vkUserId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        isNftAvatar = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        writeString(name)
        writeString(typeName)
        writeString(image)
        writeString(link)
        // When a flag is null, only the 0 marker is written, and the constructor then reads no
        // value int for that field.
        if (confirmed == null) writeInt(0) else BooleanParcelWriter.writeBoolean(parcel, 1, confirmed)
        if (isInternal == null) writeInt(0) else BooleanParcelWriter.writeBoolean(parcel, 1, isInternal)
        writeString(originType)
        // Unlike the Boolean fields, the value after the marker is kept as an Int and is not
        // compared with zero.
        if (vkUserId == null) writeInt(0) else ParcelIntegerWriter.writeInteger(parcel, 1, vkUserId)
        if (isNftAvatar == null) writeInt(0) else BooleanParcelWriter.writeBoolean(parcel, 1, isNftAvatar)
    }

    override fun toString(): String {
        return "NftOriginMetadataDto(name=$name, typeName=$typeName, image=$image, link=$link, confirmed=$confirmed, isInternal=$isInternal, originType=$originType, vkUserId=$vkUserId, isNftAvatar=$isNftAvatar)"
    }

}
