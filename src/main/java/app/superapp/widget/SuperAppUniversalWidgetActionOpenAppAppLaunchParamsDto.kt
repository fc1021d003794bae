/*
 * Holds the app id and optional web view URL used to launch an app from a widget action, and
 * parcels them as an int followed by a string.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuperAppUniversalWidgetActionOpenAppAppLaunchParamsDto(
    @SerializedName("app_id")
    val appId: Int,
    @SerializedName("webview_url")
    val webviewUrl: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(appId)
        out.writeString(webviewUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SuperAppUniversalWidgetActionOpenAppAppLaunchParamsDto> {
        override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetActionOpenAppAppLaunchParamsDto {
            // Reads the int before the string, the same order writeToParcel uses; writeString and
            // readString carry a null URL through as null.
            return SuperAppUniversalWidgetActionOpenAppAppLaunchParamsDto(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SuperAppUniversalWidgetActionOpenAppAppLaunchParamsDto?> = arrayOfNulls(size)
    }
}
