/*
 * Holds an app id and an optional web view URL, filled by Gson from the app_id and webview_url
 * JSON keys and passed between Android components as a Parcel. The private Parcel constructor must
 * read the int and then the string in exactly the order writeToParcel writes them. CREATOR is what
 * the platform calls to rebuild the object from that Parcel.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AppLaunchParams(
    @SerializedName("app_id") private val appId: Int,
    @SerializedName("webview_url") private val webviewUrl: String?,
) : Parcelable {
    /**
     * A null URL survives the round trip, because writeString accepts null and readString then
     * returns null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appId)
        parcel.writeString(webviewUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppLaunchParams) return false

        if (appId != other.appId) return false
        if (webviewUrl != other.webviewUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appId.hashCode()
        // For appId 5 and a null URL the hash is 31 * 5 + 0 = 155.
        result = 31 * result + (webviewUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppsCatalogBaseAppLaunchParamsDto(appId=$appId, webviewUrl=$webviewUrl)"
    }

    companion object CREATOR : Parcelable.Creator<AppLaunchParams> {
        override fun createFromParcel(parcel: Parcel): AppLaunchParams {
            return AppLaunchParams(parcel)
        }

        override fun newArray(size: Int): Array<AppLaunchParams?> {
            return arrayOfNulls(size)
        }
    }
}
