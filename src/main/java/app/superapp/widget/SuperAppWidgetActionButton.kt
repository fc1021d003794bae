/*
 * Holds a button's label and the web view address it opens, read from JSON through the Gson key
 * names and passed between Android components as a Parcelable. writeToParcel writes the two
 * strings in a fixed order, and ParcelCreator reads them back in that same order, so the two must
 * change together.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Кнопка действия, формата `text` + `webview_url`
 */
class SuperAppWidgetActionButton(
    @SerializedName("text")
    private val text: String,
    @SerializedName("webview_url")
    private val webviewUrl: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperAppWidgetActionButton) return false

        if (text != other.text) return false
        if (webviewUrl != other.webviewUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + webviewUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "SuperAppWidgetActionButtonDto(text=$text, webviewUrl=$webviewUrl)"
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(text)
        parcel.writeString(webviewUrl)
    }

    class ParcelCreator : Parcelable.Creator<SuperAppWidgetActionButton> {
        override fun createFromParcel(parcel: Parcel): SuperAppWidgetActionButton {
            // Both fields are non-null in the constructor and are always written, so these !!
            // reads throw only if the parcel was not produced by writeToParcel or is being read
            // from the wrong position.
            return SuperAppWidgetActionButton(
                text = parcel.readString()!!,
                webviewUrl = parcel.readString()!!
            )
        }

        override fun newArray(i: Int): Array<SuperAppWidgetActionButton?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppWidgetActionButton> = ParcelCreator()
    }
}
