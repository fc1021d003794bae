/*
 * Holds a newsfeed header button (text, action and an optional background color), filled by Gson
 * from the SerializedName keys and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must mirror each other field for field: text, then
 * action, then a 0/1 presence flag followed by the color only when the flag is 1.
 */
package app.newsfeed.header

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.newsfeed.dto.NewsfeedNewsfeedItemHeaderActionDto

@Suppress("NullableBooleanElvis", "ConvertSecondaryConstructorToPrimary")
data class HeaderButton(
    @SerializedName("text")
    val text: HeaderText,
    @SerializedName("action")
    val action: NewsfeedNewsfeedItemHeaderActionDto,
    @SerializedName("background_color")
    val backgroundColor: HeaderColor?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        text = HeaderText.CREATOR.createFromParcel(parcel),
        action = NewsfeedNewsfeedItemHeaderActionDto.CREATOR.createFromParcel(parcel),
        backgroundColor = parcel.readInt().let {
            // A nonzero flag means writeToParcel found a color and wrote it next; reading the
            // color without checking would misalign every later read.
            if(it != 0)
                HeaderColor.CREATOR.createFromParcel(parcel)
            else
                null
            }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        text.writeToParcel(parcel, flags)
        action.writeToParcel(parcel, flags)
        // text and action are non-null, so only the color needs a presence marker.
        if(backgroundColor == null) { 
            parcel.writeInt(0) 
        } else { 
            parcel.writeInt(1) 
            backgroundColor.writeToParcel(parcel, flags) 
        }
    }

    override fun toString(): String = "NewsfeedNewsfeedItemHeaderButtonDto(" +
        "text=$text, " +
        "action=$action, " +
        "backgroundColor=$backgroundColor)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderButton> =
            object : Parcelable.Creator<HeaderButton> {
                override fun createFromParcel(parcel: Parcel): HeaderButton = HeaderButton(parcel)

                override fun newArray(size: Int): Array<HeaderButton?> = arrayOfNulls(size)
            }
    }
}
