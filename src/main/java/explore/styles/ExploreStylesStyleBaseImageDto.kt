/*
 * Holds a required image type and an optional vertical align for an image style and moves them
 * through a Parcel. The type is written first with no flag because it cannot be null. The align
 * follows as a 1/0 presence int and, only when the flag is 1, its own body. Reading follows
 * exactly the same order.
 */
package explore.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.exploreStyles.dto.ExploreStylesStyleBaseImageTypeDto
import com.vk.api.generated.exploreStyles.dto.ExploreStylesStyleBaseVerticalAlignDto

 class ExploreStylesStyleBaseImageDto(
    @SerializedName("type")
    private val type: ExploreStylesStyleBaseImageTypeDto,
    @SerializedName("vertical_align")
    private val verticalAlign: ExploreStylesStyleBaseVerticalAlignDto?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExploreStylesStyleBaseImageDto) return false
        if (type != other.type) return false
        if (verticalAlign != other.verticalAlign) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from the non-null type and folds in the align with the usual 31 multiplier,
        // counting a null align as 0.
        var result = type.hashCode()
        result = 31 * result + (verticalAlign?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExploreStylesStyleBaseImageDto(type=$type, verticalAlign=$verticalAlign)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        type.writeToParcel(parcel, flags)
        verticalAlign?.let {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExploreStylesStyleBaseImageDto> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ExploreStylesStyleBaseImageDto(
                type = ExploreStylesStyleBaseImageTypeDto.CREATOR.createFromParcel(parcel),
                verticalAlign = if (readInt() == 0) {
                    null
                } else {
                    ExploreStylesStyleBaseVerticalAlignDto.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ExploreStylesStyleBaseImageDto?> = arrayOfNulls(size)
    }
}
