/*
 * Bundles the six optional lists of an identity card response (phones, emails, addresses,
 * countries, cities and limits), filled by Gson from JSON and passed between Android components as
 * a Parcelable. writeToParcel writes each list in field order, either as a 0 flag for null or as a
 * 1 flag, the element count and then the elements. The creator reads the same sections in the same
 * order. Identity element types are written inline and read through their CREATOR objects, while
 * countries and cities go through writeParcelable and are read back with
 * ClassParcelableListReader, so each section's writer and reader must stay paired.
 */
package identity.dto

import android.os.Parcel
import android.os.Parcelable
import app.dto.CityDto
import app.dto.CountryDto
import app.parcel.ClassParcelableListReader
import app.parcel.CreatorListReader
import com.google.gson.annotations.SerializedName

data class IdentityGetCardResponseDto(

    @field:SerializedName("phones")
    val phones: List<IdentityPhoneDto>? = null,

    @field:SerializedName("emails")
    val emails: List<IdentityEmailDto>? = null,

    @field:SerializedName("addresses")
    val addresses: List<IdentityAddressDto>? = null,

    @field:SerializedName("countries")
    val countries: List<CountryDto>? = null,

    @field:SerializedName("cities")
    val cities: List<CityDto>? = null,

    @field:SerializedName("limits")
    val limits: List<IdentityLimitDto>? = null

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The sections must stay in this exact order, because createFromParcel reads them by position
     * with no keys.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: phones = [a, b] writes 1, 2, then a's and b's fields. An empty list writes 1, 0
        // and comes back as an empty list, while null writes only 0 and comes back as null.
        if (phones == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val listSize: Int = phones.size
            dest.writeInt(listSize)
            val iterator: Iterator<*> = phones.iterator()
            while (iterator.hasNext()) {
                // The cast only restores the element type that the star-projected iterator hides.
                val itemList: IdentityPhoneDto = iterator.next() as IdentityPhoneDto
                itemList.writeToParcel(dest, flags)
            }
        }

        if (emails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val listSize: Int = emails.size
            dest.writeInt(listSize)
            val iterator: Iterator<*> = emails.iterator()
            while (iterator.hasNext()) {
                val itemList: IdentityEmailDto = iterator.next() as IdentityEmailDto
                itemList.writeToParcel(dest, flags)
            }
        }

        if (addresses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val listSize: Int = addresses.size
            dest.writeInt(listSize)
            val iterator: Iterator<*> = addresses.iterator()
            while (iterator.hasNext()) {
                val itemList: IdentityAddressDto = iterator.next() as IdentityAddressDto
                itemList.writeToParcel(dest, flags)
            }
        }

        if (countries == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val listSize: Int = countries.size
            dest.writeInt(listSize)
            val iterator: Iterator<*> = countries.iterator()
            while (iterator.hasNext()) {
                val itemList: CountryDto = iterator.next() as CountryDto
                // Unlike the identity lists, countries use writeParcelable, which records each
                // element's class name before its data, so the reader must use a class-aware
                // reader rather than a CREATOR.
                dest.writeParcelable(itemList, flags)
            }
        }

        if (cities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val listSize: Int = cities.size
            dest.writeInt(listSize)
            val iterator: Iterator<*> = cities.iterator()
            while (iterator.hasNext()) {
                val itemList: CityDto = iterator.next() as CityDto
                // Cities use the same writeParcelable format as countries.
                dest.writeParcelable(itemList, flags)
            }
        }

        if (limits == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val listSize: Int = limits.size
            dest.writeInt(listSize)
            val iterator: Iterator<*> = limits.iterator()
            while (iterator.hasNext()) {
                val itemList: IdentityLimitDto  = iterator.next() as IdentityLimitDto
                // Limits are written inline like the other identity types, matching the
                // CREATOR-based read.
                itemList.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IdentityGetCardResponseDto> =
            IdentityGetCardResponseDtoCreator()
    }

    class IdentityGetCardResponseDtoCreator :
        Parcelable.Creator<IdentityGetCardResponseDto> {

        /**
         * UNCHECKED_CAST is silenced because each typed list is cast to ArrayList<Any> for the
         * helper readers and then cast back. Generics are erased, so these casts do no runtime
         * check, and the element types depend on the helpers adding the right objects.
         */
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun createFromParcel(source: Parcel): IdentityGetCardResponseDto {

            // Each section reads its flag first; 0 yields null without reading a count, matching
            // the lone 0 that the writer emits.
            val phones: ArrayList<IdentityPhoneDto>? =
                if (source.readInt() == 0) {
                    null
                } else {
                    val listSize: Int = source.readInt()
                    // The list is pre-sized to the written count so it does not regrow while being
                    // filled.
                    val destinationList: ArrayList<IdentityPhoneDto> = ArrayList(listSize)
                    var nextIndex = 0
                    // The helper receives the next index to fill and a count of 1, and returns the
                    // next index. The loop ends only when that returned index equals listSize, so
                    // a count of 0 leaves the list empty.
                    while (nextIndex != listSize) {
                        nextIndex = CreatorListReader.readCreatorList(
                            IdentityPhoneDto.CREATOR,
                            source,
                            destinationList as ArrayList<Any>,
                            nextIndex,
                            1
                        )
                    }
                    // This cast back does nothing at runtime and only restores the declared type.
                    destinationList as ArrayList<IdentityPhoneDto>
                }

            // Emails, addresses and limits repeat the phones pattern, each with its own CREATOR.
            val emails: ArrayList<IdentityEmailDto>? =
                if (source.readInt() == 0) {
                    null
                } else {
                    val listSize: Int = source.readInt()
                    val destinationList: ArrayList<IdentityEmailDto> = ArrayList(listSize)
                    var nextIndex = 0
                    while (nextIndex != listSize) {
                        nextIndex = CreatorListReader.readCreatorList(
                            IdentityEmailDto.CREATOR,
                            source,
                            destinationList as ArrayList<Any>,
                            nextIndex,
                            1
                        )
                    }
                    destinationList as ArrayList<IdentityEmailDto>
                }

            val addresses: ArrayList<IdentityAddressDto>? =
                if (source.readInt() == 0) {
                    null
                } else {
                    val listSize: Int = source.readInt()
                    val destinationList: ArrayList<IdentityAddressDto> = ArrayList(listSize)
                    var nextIndex = 0
                    while (nextIndex != listSize) {
                        nextIndex = CreatorListReader.readCreatorList(
                            IdentityAddressDto.CREATOR,
                            source,
                            destinationList as ArrayList<Any>,
                            nextIndex,
                            1
                        )
                    }
                    destinationList as ArrayList<IdentityAddressDto>
                }

            val countries: ArrayList<CountryDto>? =
                if (source.readInt() == 0) {
                    null
                } else {
                    val listSize: Int = source.readInt()
                    val destinationList: ArrayList<CountryDto> = ArrayList(listSize)
                    var nextIndex = 0
                    while (nextIndex != listSize) {
                        // Countries are read with the class-aware reader, given this class's Class
                        // object, to match the writeParcelable calls in writeToParcel.
                        nextIndex = ClassParcelableListReader.readClassInto(
                            IdentityGetCardResponseDto::class.java,
                            source,
                            destinationList as ArrayList<Any>,
                            nextIndex,
                            1
                        )
                    }
                    destinationList as ArrayList<CountryDto>
                }

            val cities: ArrayList<CityDto>? =
                if (source.readInt() == 0) {
                    null
                } else {
                    val listSize: Int = source.readInt()
                    val destinationList: ArrayList<CityDto> = ArrayList(listSize)
                    var nextIndex = 0
                    while (nextIndex != listSize) {
                        // Cities mirror the countries section.
                        nextIndex = ClassParcelableListReader.readClassInto(
                            IdentityGetCardResponseDto::class.java,
                            source,
                            destinationList as ArrayList<Any>,
                            nextIndex,
                            1
                        )
                    }
                    destinationList as ArrayList<CityDto>
                }

            val limits: ArrayList<IdentityLimitDto>? =
                if (source.readInt() == 0) {
                    null
                } else {
                    val listSize: Int = source.readInt()
                    val destinationList: ArrayList<IdentityLimitDto> = ArrayList(listSize)
                    var nextIndex = 0
                    while (nextIndex != listSize) {
                        nextIndex = CreatorListReader.readCreatorList(
                            IdentityLimitDto.CREATOR,
                            source,
                            destinationList as ArrayList<Any>,
                            nextIndex,
                            1
                        )
                    }
                    destinationList as ArrayList<IdentityLimitDto>
                }


            // The constructor takes the lists by name, so argument order here does not matter;
            // only the read order above does.
            return IdentityGetCardResponseDto(
                phones = phones,
                emails = emails,
                addresses = addresses,
                countries = countries,
                cities = cities,
                limits = limits
            )
        }

        /**
         * Returns a new array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<IdentityGetCardResponseDto?> {
            return arrayOfNulls(size)
        }
    }

}
