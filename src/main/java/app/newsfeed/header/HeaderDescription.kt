/*
 * Describes header text with an optional icon, action and tooltip, all nullable and defaulting to
 * null so Gson can skip absent keys. Each of the four fields is parceled as an int flag, 0 for
 * null or 1 for present. When the flag is 1, that object's own parcel data follows it. The Parcel
 * constructor reads the flags and objects in exactly the write order: text, icon, action, tooltip.
 */
package app.newsfeed.header

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.newsfeed.dto.NewsfeedNewsfeedItemHeaderActionDto
import com.vk.api.generated.newsfeed.dto.NewsfeedNewsfeedItemHeaderImageDto

@Suppress("NullableBooleanElvis", "ConvertSecondaryConstructorToPrimary")
data class HeaderDescription(
    @SerializedName("text")
    val text: HeaderText? = null,
    @SerializedName("icon")
    val icon: NewsfeedNewsfeedItemHeaderImageDto? = null,
    @SerializedName("action")
    val action: NewsfeedNewsfeedItemHeaderActionDto? = null,
    @SerializedName("tooltip")
    val tooltip: HeaderTooltip? = null
) : Parcelable {
    /**
     * A nonzero flag calls the nested CREATOR, which must consume exactly what the matching
     * writeToParcel wrote. Otherwise the next flag is read from inside the previous object.
     */
    constructor(parcel: Parcel) : this(
        text = parcel.readInt().let {
            if(it != 0)
                HeaderText.CREATOR.createFromParcel(parcel)
            else
                null
            },
        icon = parcel.readInt().let {
            if(it != 0)
                NewsfeedNewsfeedItemHeaderImageDto.CREATOR.createFromParcel(parcel)
            else
                null
            },
        action = parcel.readInt().let {
            if(it != 0)
                NewsfeedNewsfeedItemHeaderActionDto.CREATOR.createFromParcel(parcel)
            else
                null
            },
        tooltip = parcel.readInt().let {
            if(it != 0)
                HeaderTooltip.CREATOR.createFromParcel(parcel)
            else
                null
            }
    )

    override fun describeContents(): Int = 0

    /**
     * Example: with text and tooltip set and icon and action null, this writes 1, the text data,
     * 0, 0, 1, the tooltip data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(text == null) { 
            parcel.writeInt(0) 
        } else { 
            parcel.writeInt(1) 
            text.writeToParcel(parcel, flags) 
        }
        if(icon == null) { 
            parcel.writeInt(0) 
        } else { 
            parcel.writeInt(1) 
            icon.writeToParcel(parcel, flags) 
        }
        if(action == null) { 
            parcel.writeInt(0) 
        } else { 
            parcel.writeInt(1) 
            action.writeToParcel(parcel, flags) 
        }
        if(tooltip == null) { 
            parcel.writeInt(0) 
        } else { 
            parcel.writeInt(1) 
            tooltip.writeToParcel(parcel, flags) 
        }
    }

    override fun toString(): String = "NewsfeedNewsfeedItemHeaderDescriptionDto(" +
        "text=$text, " +
        "icon=$icon, " +
        "action=$action, " +
        "tooltip=$tooltip)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderDescription> =
            object : Parcelable.Creator<HeaderDescription> {
                override fun createFromParcel(parcel: Parcel): HeaderDescription = HeaderDescription(parcel)

                override fun newArray(size: Int): Array<HeaderDescription?> = arrayOfNulls(size)
            }
    }
}
