/*
 * Describes a catalog action as a type, optional app launch params and an optional URL, filled by
 * Gson from JSON and moved through a Parcel. writeToParcel lays out the type's own encoding, then
 * an int presence flag, then the AppLaunchParams fields only when the flag is 1, and then the URL.
 * The Parcel constructor walks that same layout. Equality and hashing compare the nested
 * AppLaunchParams through its own equals and hashCode.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.apps.dto.AppsCatalogBaseActionTypeDto

class CatalogBaseAction(
    @SerializedName("type") private val type: AppsCatalogBaseActionTypeDto,
    @SerializedName("app_launch_params") private val appLaunchParams: AppLaunchParams?,
    @SerializedName("url") private val url: String?,
) : Parcelable {
    /**
     * The type has no presence flag, so it is always written and read first, ahead of everything
     * else.
     */
    private constructor(parcel: Parcel) : this(
        AppsCatalogBaseActionTypeDto.CREATOR.createFromParcel(parcel),
        parcel.readInt().let {
            // Only a 0 flag means absent; any other value makes the params get read, which
            // consumes their int and string before the URL.
            if (it == 0) null
            else AppLaunchParams.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        // Presence flag precedes the optional launch params
        if (appLaunchParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appLaunchParams.writeToParcel(parcel, flags)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogBaseAction) return false

        if (type != other.type) return false
        if (appLaunchParams != other.appLaunchParams) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (appLaunchParams?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppsCatalogBaseActionDto(type=$type, appLaunchParams=$appLaunchParams, url=$url)"
    }

    companion object CREATOR : Parcelable.Creator<CatalogBaseAction> {
        override fun createFromParcel(parcel: Parcel): CatalogBaseAction {
            return CatalogBaseAction(parcel)
        }

        override fun newArray(size: Int): Array<CatalogBaseAction?> {
            return arrayOfNulls(size)
        }
    }
}
