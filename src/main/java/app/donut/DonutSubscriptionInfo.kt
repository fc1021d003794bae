/*
 * Pairs a text with a required ArticleButton for Gson parsing and Android parceling. The parcel
 * form is the text followed by the button's own parceled data. DonutSubscriptionInfoCreator reads
 * them back in that order through ArticleButton.CREATOR, so the button's write and read code must
 * match as well.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import app.dto.ArticleButton
import com.google.gson.annotations.SerializedName

class DonutSubscriptionInfo(
    @SerializedName("text")
    private val text: String,
    @SerializedName("button")
    private val button: ArticleButton
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DonutSubscriptionInfo) {
            return false
        }
        if (text != other.text) return false
        if (button != other.button) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + button.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroupsGroupDonutSubscriptionInfoDto(text=$text, button=$button)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // The button is written inline with no presence flag because it is never null, and the
        // creator calls ArticleButton.CREATOR directly.
        button.writeToParcel(parcel, flags)
    }

    class DonutSubscriptionInfoCreator : Parcelable.Creator<DonutSubscriptionInfo> {
        override fun createFromParcel(sSource: Parcel): DonutSubscriptionInfo {
            var text: String? = null
            var button: ArticleButton? = null
            with(sSource) {
                text = sSource.readString()
                button = ArticleButton.CREATOR.createFromParcel(sSource)
            }
            // A null text in the parcel makes text!! throw NullPointerException, because the
            // constructor takes a non-null String.
            return DonutSubscriptionInfo(text = text!!, button = button!!)
        }

        override fun newArray(size: Int): Array<DonutSubscriptionInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DonutSubscriptionInfo> =
            DonutSubscriptionInfoCreator()
    }
}
