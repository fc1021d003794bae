/*
 * Carries a footer's text and a webview URL, filled by Gson from the JSON keys named on the
 * fields, and makes the pair Parcelable. writeToParcel and CREATOR.createFromParcel must handle
 * the two strings in the same order, text first, because a Parcel stores values by position and
 * not by name.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param text - Текст футера
 */
data class AfishaFooterTextDto(
    @field:SerializedName("text")
    private val text: String? = null,
    @field:SerializedName("webview_url")
    private val webviewUrl: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString gives it back as null, so either field survives
        // a round trip unset.
        out.writeString(text)
        out.writeString(webviewUrl)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AfishaFooterTextDto) return false
        if (text != other.text) return false
        if (webviewUrl != other.webviewUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0: with text null and webviewUrl "a", the result is 31 * 0 + 97 =
        // 97.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (webviewUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SuperAppWidgetAfishaFooterTextDto(" +
            "text=$text, " +
            "webviewUrl=$webviewUrl)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AfishaFooterTextDto> = object :
            Parcelable.Creator<AfishaFooterTextDto> {
            override fun createFromParcel(parcel: Parcel) =
                AfishaFooterTextDto(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<AfishaFooterTextDto?>(size)
        }
    }
}
