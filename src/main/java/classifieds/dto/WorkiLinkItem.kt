/*
 * Vacancy link item with company, profession, city, distance, location, availability and optional
 * salary and tracking data, mapped by Gson and carried as a Parcelable. writeToParcel lays the
 * fields out in one fixed sequence, and createFromParcel reads them back in exactly that sequence,
 * handing the nested geo, availability and salary objects to their own parcel code.
 */
package classifieds.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.classifieds.dto.ClassifiedsWorkiSalaryDto
import classifieds.dto.WorkAvailabilityDto as WorkiAvailability

/**
 * @param company Company name. Required.
 * @param profession Profession name. Required.
 * @param city City name. Required.
 * @param distance Distance. Required.
 * @param geo  Required.
 * @param availability  Required.
 * @param salary Vacancy salary.
 * @param trackCode Vacancy track code.
 * @param vacancyId Vacancy ID.
 */
data class WorkiLinkItem(
    @SerializedName("company")
    private val company: String,
    @SerializedName("profession")
    private val profession: String,
    @SerializedName("city")
    private val city: String,
    @SerializedName("distance")
    private val distance: Int,
    @SerializedName("geo")
    private val geo: WorkiGeo,
    @SerializedName("availability")
    private val availability: WorkiAvailability,
    @SerializedName("salary")
    private val salary: ClassifiedsWorkiSalaryDto?,
    @SerializedName("track_code")
    private val trackCode: String?,
    @SerializedName("vacancy_id")
    private val vacancyId: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(company)
        writeString(profession)
        writeString(city)
        writeInt(distance)
        // Nested objects are written inline into the same Parcel, so the reader must call their
        // CREATOR at exactly this point in the sequence.
        geo.writeToParcel(dest, flags)
        availability.writeToParcel(dest, flags)
        // A 1 or 0 marker comes before the optional salary so the reader knows whether a salary
        // body follows; for example, a null salary writes just 0, and the next value read is
        // trackCode.
        salary?.let {
            writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: writeInt(0)
        // writeString accepts null, so these nullable strings need no marker.
        writeString(trackCode)
        writeString(vacancyId)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "ClassifiedsWorkiLinkItemDto(company=$company, profession=$profession, city=$city, distance=$distance" +
            ", geo=$geo, availability=$availability, salary=$salary, trackCode=$trackCode, vacancyId=$vacancyId)"

    companion object CREATOR : Parcelable.Creator<WorkiLinkItem> {
        /**
         * The !! asserts that the three required strings came back non-null; a null there throws.
         */
        override fun createFromParcel(parcel: Parcel): WorkiLinkItem = WorkiLinkItem(
            company = parcel.readString()!!,
            profession = parcel.readString()!!,
            city = parcel.readString()!!,
            distance = parcel.readInt(),
            geo = WorkiGeo.CREATOR.createFromParcel(parcel),
            availability = WorkiAvailability.CREATOR.createFromParcel(parcel),
            salary = if (parcel.readInt() == 0) null
            else ClassifiedsWorkiSalaryDto.CREATOR.createFromParcel(parcel),
            trackCode = parcel.readString(),
            vacancyId = parcel.readString()
        )

        override fun newArray(size: Int): Array<WorkiLinkItem?> = arrayOfNulls(size)
    }
}
