/*
 * Holds one catalog app entry that Gson fills from the JSON keys in the annotations, and that
 * Android can pass between components as a Parcel. writeToParcel and
 * CatalogAppCreator.createFromParcel must handle the same fields in the same order: id, URL, uid,
 * badge, user stack. CREATOR exposes that creator as the static field Android looks up.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.exploreWidgets.dto.ExploreWidgetsUserStackDto
import app.superapp.widget.SuperAppBadgeInfoDto as CatalogBadgeInfo

data class CatalogAppDto(
    @SerializedName("id")
    private val appId: Int,

    @SerializedName("webview_url")
    private val webviewUrl: String,

    @SerializedName("uid")
    private val uid: String?,

    @SerializedName("badge_info")
    private val badgeInfo: CatalogBadgeInfo?,

    @SerializedName("user_stack")
    private val userStack: ExploreWidgetsUserStackDto?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "AppsDaldenixCatalogAppDto(id=$appId, webviewUrl=$webviewUrl, uid=$uid, badgeInfo=$badgeInfo, userStack=$userStack)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(appId)
        dest.writeString(webviewUrl)
        dest.writeString(uid)
        // writeParcelable stores the object's class along with its data and accepts null, so the
        // two optional nested objects need no separate presence flag.
        dest.writeParcelable(badgeInfo, flags)
        dest.writeParcelable(userStack, flags)
    }

    class CatalogAppCreator : Parcelable.Creator<CatalogAppDto> {
        override fun createFromParcel(parcel: Parcel): CatalogAppDto {
            // webviewUrl is forced non-null because the constructor requires it, and writeToParcel
            // always writes a non-null string in that slot since the property type is non-null.
            return CatalogAppDto(
                appId = parcel.readInt(),
                webviewUrl = parcel.readString()!!,
                uid = parcel.readString(),
                badgeInfo = parcel.readParcelable(CatalogAppDto::class.java.classLoader),
                userStack = parcel.readParcelable(CatalogAppDto::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<CatalogAppDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogAppDto> = CatalogAppCreator()
    }
}
