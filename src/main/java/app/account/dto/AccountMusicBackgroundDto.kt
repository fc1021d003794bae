/*
 * Holds two optional music-background settings parsed from JSON, both defaulting to null. Each is
 * parcelled as an int presence flag followed, only when present, by its value, so a null costs one
 * int and a set value costs two.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountMusicBackgroundDto(
    @field:SerializedName("show_subscription_window")
    private val showSubscriptionWindow: Boolean? = null,
    @field:SerializedName("audio_background_limit")
    private val audioBackgroundLimit: Int? = null
) : Parcelable {
    class AccountMusicBackgroundDtoCreator : Parcelable.Creator<AccountMusicBackgroundDto> {
        override fun createFromParcel(parcel: Parcel) = AccountMusicBackgroundDto(
            showSubscriptionWindow = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            audioBackgroundLimit = if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<AccountMusicBackgroundDto>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt((if (showSubscriptionWindow != null) 1 else 0))
        if (showSubscriptionWindow != null) out.writeInt((if (showSubscriptionWindow) 1 else 0))
        out.writeInt((if (audioBackgroundLimit != null) 1 else 0))
        // Writes the value only after a flag of 1, matching the conditional read in the creator.
        if (audioBackgroundLimit != null) out.writeInt(
            audioBackgroundLimit
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountMusicBackgroundDto> = AccountMusicBackgroundDtoCreator()
    }
}
