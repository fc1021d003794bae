/*
 * Collects two optional phone entries, optional city and country items and an optional website,
 * and moves them through a Parcel. The four object fields are each written as a 0 marker when
 * absent, or a 1 marker followed by the object's own data. The website is written last as a plain
 * string. The creator reads additional phone, city, country and mobile phone in that order, using
 * the phone CREATOR for the first and fourth and the item CREATOR for the middle two.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserContacts(
    @SerializedName("additional_phone")
    private val additionalPhone: AccountContactInfoPhoneDto? = null,
    @SerializedName("city")
    private val city: AccountHomeItemDto? = null,
    @SerializedName("country")
    private val country: AccountHomeItemDto? = null,
    @SerializedName("mobile_phone")
    private val mobilePhone: AccountContactInfoPhoneDto? = null,
    @SerializedName("website")
    private val website: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UserContacts) {
            return false
        }

        // Checks run in declaration order and stop at the first differing field; equal objects
        // therefore agree on every field that hashCode uses.
        return when {
            additionalPhone != other.additionalPhone -> {
                false
            }
            city != other.city -> {
                false
            }
            country != other.country -> {
                false
            }
            mobilePhone != other.mobilePhone -> {
                false
            }
            website != other.website -> {
                false
            }
            else -> {
                true
            }
        }

    }

    override fun hashCode(): Int {
        // Every field feeds the hash, and nulls count as 0. A lone website hashing to 9 gives 9,
        // and a lone additional phone hashing to 2 gives 2 times 31 to the fourth power.
        var result = additionalPhone?.hashCode() ?: 0
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + mobilePhone.hashCode()
        result = 31 * result + website.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountContactInfoDto(additionalPhone=" + additionalPhone + ", city=" + city + ", country=" + country + ", mobilePhone=" + mobilePhone + ", website=" + website + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each object field is copied to a local so that the null check can smart-cast it.
        val additionalPhone = this.additionalPhone
        if (additionalPhone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additionalPhone.writeToParcel(parcel, flags)
        }

        val city = this.city
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        }

        val country = this.country
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }

        val mobilePhone = this.mobilePhone
        if (mobilePhone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mobilePhone.writeToParcel(parcel, flags)
        }

        // The website is written without a marker, and the creator reads it as the final string.
        parcel.writeString(this.website)
    }

    class AccountContactInfoDtoCreator : Parcelable.Creator<UserContacts> {
        override fun createFromParcel(parcel: Parcel): UserContacts {
            // Arguments are evaluated left to right, so the markers and objects are read in the
            // exact order writeToParcel produced them.
            return UserContacts(
                if (parcel.readInt() == 0) null else AccountContactInfoPhoneDto.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else AccountHomeItemDto.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else AccountHomeItemDto.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else AccountContactInfoPhoneDto.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserContacts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserContacts> = AccountContactInfoDtoCreator()
    }
}
