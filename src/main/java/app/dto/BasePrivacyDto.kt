/*
 * Holds one privacy setting, mapped from JSON by the Gson field names and passed between
 * components as a Parcelable. `writeToParcel` writes each field in a fixed order, each behind an
 * int presence flag. `createFromParcel` reads them back in that same order, so both sides must
 * change together.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.BooleanParcelWriter
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.privacy.dto.PrivacyCategoryDto
import privacy.ListsDto
import privacy.OwnersDto

public data class BasePrivacyDto(
    @SerializedName("category")
    val category: PrivacyCategoryDto? = null,
    @SerializedName("excluded_category")
    val excludedCategory: PrivacyCategoryDto? = null,
    @SerializedName("lists")
    val lists: ListsDto? = null,
    @SerializedName("owners")
    val owners: OwnersDto? = null,
    @SerializedName("is_enabled")
    val isEnabled: Boolean? = null
) : Parcelable {
    /**
     * No file descriptors are written, so 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 means null and nothing more is written for the field; flag 1 means the nested
        // object's own parcel data follows.
        if (category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            category.writeToParcel(dest, flags)
        }
        if (excludedCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            excludedCategory.writeToParcel(dest, flags)
        }
        if (lists == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lists.writeToParcel(dest, flags)
        }
        if (owners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            owners.writeToParcel(dest, flags)
        }
        // A non-null value is written by `BooleanParcelWriter` with 1. The reader reads a flag,
        // then an int, and treats any nonzero int as true, so the two must agree.
        if (isEnabled == null) {
            dest.writeInt(0)
        } else {
            BooleanParcelWriter.writeBoolean(dest, 1, isEnabled)
        }
    }

    public companion object CREATOR : Parcelable.Creator<BasePrivacyDto> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so these lines read the
         * parcel in write order; reordering them would misread it.
         */
        override fun createFromParcel(parcel: Parcel) = BasePrivacyDto(
            category = if (parcel.readInt() == 0) null else PrivacyCategoryDto.CREATOR.createFromParcel(parcel),
            excludedCategory = if (parcel.readInt() == 0) null else PrivacyCategoryDto.CREATOR.createFromParcel(parcel),
            lists = if (parcel.readInt() == 0) null else ListsDto.CREATOR.createFromParcel(parcel),
            owners = if (parcel.readInt() == 0) null else OwnersDto.CREATOR.createFromParcel(parcel),
            isEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<BasePrivacyDto?> = arrayOfNulls(size)
    }
}
