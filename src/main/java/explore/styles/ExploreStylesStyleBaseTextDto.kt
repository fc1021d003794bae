/*
 * Holds an optional color and an optional weight for a text style and moves them through a Parcel.
 * Each field is written as a 1/0 presence int, followed by its body when present: color first,
 * then weight. createFromParcel reads them back in that same order. Equality and hashing cover
 * both fields and treat null as an ordinary value.
 */
package explore.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.exploreStyles.dto.ExploreStylesStyleBaseColorDto
import com.vk.api.generated.exploreStyles.dto.ExploreStylesStyleBaseWeightDto

 class ExploreStylesStyleBaseTextDto(
    @SerializedName("color")
    private val color: ExploreStylesStyleBaseColorDto? = null,
    @SerializedName("weight")
    private val weight: ExploreStylesStyleBaseWeightDto? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExploreStylesStyleBaseTextDto) return false
        if (color != other.color) return false
        if (weight != other.weight) return false
        return true
    }

    override fun hashCode(): Int {
        // A null color contributes 0, so an instance with both fields null hashes to 0.
        var result = color?.hashCode() ?: 0
        result = 31 * result + (weight?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExploreStylesStyleBaseTextDto(color=$color, weight=$weight)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // With a null color and a set weight, the parcel holds 0, then 1, then the weight body.
        color?.let {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            writeInt(0)
        }
        weight?.let {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExploreStylesStyleBaseTextDto> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ExploreStylesStyleBaseTextDto(
                color = if (readInt() == 0) {
                    null
                } else {
                    ExploreStylesStyleBaseColorDto.CREATOR.createFromParcel(parcel)
                },
                weight = if (readInt() == 0) {
                    null
                } else {
                    ExploreStylesStyleBaseWeightDto.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ExploreStylesStyleBaseTextDto?> = arrayOfNulls(size)
    }
}
