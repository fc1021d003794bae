/*
 * Carries two required int limits, max_message_age_sec and max_reactions, from JSON into a
 * Parcelable. Both are plain ints with no presence flag, so writeToParcel and createFromParcel
 * only need to agree on order: the age comes first, then the reactions.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountMessagesReactionNotificationsSettingsDto(
    @field:SerializedName("max_message_age_sec")
    private val maxMessageAgeSec: Int,
    @field:SerializedName("max_reactions")
    private val maxReactions: Int
) : Parcelable {
    class AccountMessagesReactionNotificationsSettingsDtoCreator :
        Parcelable.Creator<AccountMessagesReactionNotificationsSettingsDto> {
        /**
         * Order matters here: swapping these reads would silently exchange the two limits, so a
         * value written as (3600, 10) would come back as (10, 3600).
         */
        override fun createFromParcel(parcel: Parcel) = AccountMessagesReactionNotificationsSettingsDto(
            maxMessageAgeSec = parcel.readInt(),
            maxReactions = parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<AccountMessagesReactionNotificationsSettingsDto>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(maxMessageAgeSec)
        out.writeInt(maxReactions)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountMessagesReactionNotificationsSettingsDto> =
            AccountMessagesReactionNotificationsSettingsDtoCreator()
    }
}
