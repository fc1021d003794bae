/*
 * Describes one catalog game by id, webview URL and uid, parcelled as an int followed by two
 * strings that CatalogGameCreator reads back in the same order.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CatalogGameDto(
    @SerializedName("id")
    private val appId: Int,

    @SerializedName("webview_url")
    private val webviewUrl: String?,

    @SerializedName("uid")
    private val uid: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "AppsDaldenixCatalogGameDto(id=$appId, webviewUrl=$webviewUrl, uid=$uid)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(appId)
        // Unlike in CatalogAppDto, the URL here may be null; writeString stores null and
        // readString returns it, so the read side needs no flag or !!.
        dest.writeString(webviewUrl)
        dest.writeString(uid)
    }

    class CatalogGameCreator : Parcelable.Creator<CatalogGameDto> {
        override fun createFromParcel(parcel: Parcel): CatalogGameDto {
            return CatalogGameDto(
                appId = parcel.readInt(),
                webviewUrl = parcel.readString(),
                uid = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CatalogGameDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogGameDto> = CatalogGameCreator()
    }
}
