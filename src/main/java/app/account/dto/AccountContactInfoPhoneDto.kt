/*
 * Carries a phone value together with its privacy setting, mapped from the JSON keys "value" and
 * "privacy" and passed between Android components as a Parcelable. writeToParcel stores the string
 * and then lets the privacy object write itself. The nested creator reads them back in that same
 * order, handing the second part to the privacy type's own CREATOR. Equality and hashing both use
 * the two fields, so equal objects hash alike.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.account.dto.AccountPrivacySettingDto

class AccountContactInfoPhoneDto(
    @SerializedName("value")
    private val value: String,
    @SerializedName("privacy")
    private val privacy: AccountPrivacySettingDto
): Parcelable {
    override fun describeContents(): Int
    {return 0}


    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if (other !is AccountContactInfoPhoneDto) return false

        return when {
            this.value != other.value -> {
                return false
            }
            this.privacy != other.privacy -> {
                return false
            } else -> true
        }
    }
    /**
     * The hash is the value hash times 31 plus the privacy hash; for hashes 2 and 5 this gives 67.
     */
    override fun hashCode(): Int {
        var hash = this.value.hashCode()
        hash*=31
        hash += this.privacy.hashCode()
        return hash
    }

    override fun toString(): String {
        return "AccountContactInfoPhoneDto(value=${this.value}, privacy=${this.privacy})" }

    override fun writeToParcel (parcel: Parcel, flags:  Int)
    {
        parcel.writeString(this.value)
        this.privacy.writeToParcel(parcel,flags)
    }
    class AccountContactInfoPhoneDtoCreator: Parcelable.Creator<AccountContactInfoPhoneDto> {
        override fun createFromParcel( parcel: Parcel): AccountContactInfoPhoneDto {
            // Kotlin evaluates arguments left to right, so the string is read before the privacy
            // object, as writeToParcel wrote them.
            return AccountContactInfoPhoneDto(
                parcel.readString(),
                AccountPrivacySettingDto.CREATOR.createFromParcel(parcel) ) }
        override fun newArray(length: Int): Array<AccountContactInfoPhoneDto?> {
            return arrayOfNulls<AccountContactInfoPhoneDto?>(length)
        }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<AccountContactInfoPhoneDto> = AccountContactInfoPhoneDto.AccountContactInfoPhoneDtoCreator()
    }
}
