/*
 * Holds one button type value and moves it through a Parcel, with equality, hash and text form all
 * based on that single field.
 */
package explore.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.exploreStyles.dto.ExploreStylesStyleBaseButtonTypeDto

 class ExploreStylesStyleBaseButtonDto(
    @SerializedName("type")
    private val type: ExploreStylesStyleBaseButtonTypeDto
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExploreStylesStyleBaseButtonDto) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExploreStylesStyleBaseButtonDto(type=$type)"
    }

    /**
     * Writes no header or flag of its own, so the type's parcel form is the whole payload.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        type.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ExploreStylesStyleBaseButtonDto> {
        /**
         * Reads the type back through its own CREATOR, matching the single write in writeToParcel;
         * any data written before it would misalign this read.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ExploreStylesStyleBaseButtonDto(
                type = ExploreStylesStyleBaseButtonTypeDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ExploreStylesStyleBaseButtonDto?> = arrayOfNulls(size)
    }
}
