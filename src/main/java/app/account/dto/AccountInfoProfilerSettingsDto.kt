/*
 * Holds a list of download pattern objects and an apiRequests flag, mapped by Gson and carried in
 * a Parcel. The writer puts the list size first, then each element's own fields, then the Boolean
 * as 1 or 0. createFromParcel reads the size, rebuilds the list and finally reads the flag.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorListReader
import app.parcel.ParcelListWriter
import com.google.gson.annotations.SerializedName

data class AccountInfoProfilerSettingsDto(
    @SerializedName("download_patterns")
    val downloadPatterns: List<AccountInfoDownloadPatternDto>,
    @SerializedName("api_requests")
    val apiRequests: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the list size and yields the elements to write one by one
        val iterator = ParcelListWriter.writeSizeAndIterate(this.downloadPatterns, out)
        while (iterator.hasNext()) {
            (iterator.next() as AccountInfoDownloadPatternDto).writeToParcel(out, flags)
        }
        out.writeInt(if (this.apiRequests) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfoProfilerSettingsDto> = object : Parcelable.Creator<AccountInfoProfilerSettingsDto> {
            override fun createFromParcel(parcel: Parcel): AccountInfoProfilerSettingsDto {
                val size = parcel.readInt()
                // Capacity comes from the stored size; a size of 0 skips the loop and gives an
                // empty list.
                val list = ArrayList<AccountInfoDownloadPatternDto>(size)
                var index = 0
                // Each step reads one element into the list and returns the next index
                while (index != size) {
                    index = CreatorListReader.readCreatorList(AccountInfoDownloadPatternDto.CREATOR, parcel, list, index, 1)
                }
                return AccountInfoProfilerSettingsDto(list, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<AccountInfoProfilerSettingsDto?> = arrayOfNulls(size)
        }
    }
}
