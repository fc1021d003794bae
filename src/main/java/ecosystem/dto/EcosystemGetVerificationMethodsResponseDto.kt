/*
 * Carries the list of verification methods from a response, which Gson fills from the "methods"
 * key and Android passes between components as a Parcelable. The writer puts a single 0 for a null
 * list; otherwise it hands the list to ParcelListWriter2 and writes each element that the returned
 * iterator yields. The creator mirrors this: it reads the flag, then a count, and fills a list of
 * that size. Both sides must keep the same order, or the reads will fall out of step.
 */
package ecosystem.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorListReader
import app.parcel.ParcelListWriter2
import com.google.gson.annotations.SerializedName

data class EcosystemGetVerificationMethodsResponseDto(
    @SerializedName("methods")
    val methods: List<EcosystemVerificationMethodDto>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        val list = this.methods
        // A null list becomes a single 0, which createFromParcel turns back into null rather than
        // an empty list.
        if (list == null) {
            parcel.writeInt(0)
            return
        }
        val it = ParcelListWriter2.writeList(parcel, 1, list)
        while (it.hasNext()) {
            val item = it.next() as EcosystemVerificationMethodDto
            item.writeToParcel(parcel, i)
        }
    }

    class EcosystemGetVerificationMethodsResponseDtoCreator : Parcelable.Creator<EcosystemGetVerificationMethodsResponseDto> {
        override fun createFromParcel(parcel: Parcel): EcosystemGetVerificationMethodsResponseDto {
            var arrayList = if (parcel.readInt() == 0) {
                null
            } else {
                val readInt = parcel.readInt()
                val arrayList2 = ArrayList<EcosystemVerificationMethodDto>(readInt)
                var i = 0
                // The helper's return value becomes the new index, and the loop ends only when it
                // equals the count, so a count of 0 gives an empty, non-null list.
                while (i != readInt) {
                    i = CreatorListReader.readCreatorList(EcosystemVerificationMethodDto.CREATOR, parcel, arrayList2, i, 1)
                }
                arrayList2
            }
            return EcosystemGetVerificationMethodsResponseDto(arrayList)
        }
        override fun newArray(i: Int): Array<EcosystemGetVerificationMethodsResponseDto?> {
            return kotlin.arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EcosystemGetVerificationMethodsResponseDto> = EcosystemGetVerificationMethodsResponseDtoCreator()
    }
}
