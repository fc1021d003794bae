/*
 * Parcelable enum in which Gson maps each lowercase serialized name to its constant; a JSON value
 * outside the seven names matches no constant. A parcel holds the constant's name, such as
 * "OPEN_URL" for "open_url".
 */
package com.vk.api.generated.base.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** What a link button does; each kind goes with the field of the action that carries its data (url, call, market_write, modal_page, perform_action_with_url, share_options, amp). */
enum class BaseLinkButtonActionTypeDto(val value: String) : Parcelable {
    @SerializedName("open_url")
    OPEN_URL("open_url"),
    @SerializedName("call")
    CALL("call"),
    @SerializedName("market_write")
    MARKET_WRITE("market_write"),
    @SerializedName("modal_page")
    MODAL_PAGE("modal_page"),
    @SerializedName("perform_action_with_url")
    PERFORM_ACTION_WITH_URL("perform_action_with_url"),
    @SerializedName("share")
    SHARE("share"),
    @SerializedName("amp")
    AMP("amp"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name is written rather than the value, because valueOf in createFromParcel can read
        // back only the name.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseLinkButtonActionTypeDto> = object : Parcelable.Creator<BaseLinkButtonActionTypeDto> {
            // A null string fails the assertion, and an unknown name makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): BaseLinkButtonActionTypeDto = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<BaseLinkButtonActionTypeDto?> = arrayOfNulls(size)
        }
    }
}
