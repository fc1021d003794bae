/*
 * Wraps a list of toggles, a version number and an optional list of test names, and moves them
 * through a Parcel. writeToParcel writes the toggle count, then each toggle through its own
 * writeToParcel, then the version and the string list. The creator reads the count and fills a
 * list by repeated reader calls that use the toggle CREATOR. It then reads the version and the
 * string list in the same order they were written.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorListReader
import app.parcel.ParcelListWriter3
import com.google.gson.annotations.SerializedName

class AccountGetTogglesResponseDto(
    @SerializedName("toggles")
    val toggles: List<AccountToggleDto>,
    @SerializedName("version")
    val version: Int,
    @SerializedName("ab_tests")
    private val abTests: List<String>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)return true
        if (other !is AccountGetTogglesResponseDto) {
            return false
        }
        if(this.toggles != other.toggles) return false
        if(this.version != other.version) return false
        if(this.abTests != other.abTests) return false
        return true


    }

    override fun hashCode(): Int {
        var result = this.toggles.hashCode()
        // The version is added as its raw value: a toggles hash of 1 and version 3 give 34, and a
        // null abTests then gives 31 * 34 = 1054.
        result = 31*result + this.version
        result = 31*result + this.abTests.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountGetTogglesResponseDto(toggles=" + this.toggles + ", version=" + this.version + ", abTests=" + this.abTests + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val iterator: Iterator<*> = ParcelListWriter3.writeSizeAndIterate(this.toggles, parcel)

        while(iterator.hasNext()) {
            // The iterator is untyped, so each element is cast back to the toggle type before it
            // is written.
            var toggle = iterator.next() as AccountToggleDto
            toggle.writeToParcel(parcel, flags)
        }

        parcel.writeInt(this.version)
        parcel.writeStringList(this.abTests)
    }

    class AccountGetTogglesResponseDtoCreator : Parcelable.Creator<AccountGetTogglesResponseDto> {
        override fun createFromParcel(parcel: Parcel): AccountGetTogglesResponseDto {
            var size = parcel.readInt()
            val list: ArrayList<*> = ArrayList<Any?>(size)

            var index = 0

            // Each call returns the next index, and the loop ends once that index equals the size
            // read above; a size of 0 reads no toggles.
            while(index != size) {
                index = CreatorListReader.readCreatorList(AccountToggleDto.CREATOR, parcel, list, index, 1)
            }

            return AccountGetTogglesResponseDto(list as List<AccountToggleDto>, parcel.readInt(), parcel.createStringArrayList())

        }

        override fun newArray(length: Int): Array<AccountGetTogglesResponseDto?> {
            return arrayOfNulls(length)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountGetTogglesResponseDto> = AccountGetTogglesResponseDtoCreator()
    }
}
