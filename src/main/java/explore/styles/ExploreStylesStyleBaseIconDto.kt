/*
 * Holds an optional color and an optional vertical align for an icon style and moves them through
 * a Parcel. The two fields are written in different ways: color as a 1/0 presence int followed by
 * its body, and vertical align through writeParcelable. createFromParcel reads them in that same
 * order, so both methods must change together.
 */
package explore.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.exploreStyles.dto.ExploreStylesStyleBaseColorDto
import com.vk.api.generated.exploreStyles.dto.ExploreStylesStyleBaseVerticalAlignDto

 class ExploreStylesStyleBaseIconDto(
    @SerializedName("color")
    private val color: ExploreStylesStyleBaseColorDto? = null,
    @SerializedName("vertical_align")
    private val verticalAlign: ExploreStylesStyleBaseVerticalAlignDto? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExploreStylesStyleBaseIconDto) return false
        if (color != other.color) return false
        if (verticalAlign != other.verticalAlign) return false
        return true
    }

    override fun hashCode(): Int {
        var result = color?.hashCode() ?: 0
        result = 31 * result + (verticalAlign?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExploreStylesStyleBaseIconDto(color=$color, verticalAlign=$verticalAlign)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // With a null color only a 0 is written; for example, a null color and a set align give 0
        // followed by the align's parcelable form.
        color?.let {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            writeInt(0)
        }
        writeParcelable(verticalAlign, flags)
    }

    companion object CREATOR : Parcelable.Creator<ExploreStylesStyleBaseIconDto> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ExploreStylesStyleBaseIconDto(
                color = if (readInt() == 0) {
                    null
                } else {
                    ExploreStylesStyleBaseColorDto.CREATOR.createFromParcel(parcel)
                },
                verticalAlign = readParcelable(ExploreStylesStyleBaseIconDto::class.java.classLoader)  
            )
        }

        override fun newArray(size: Int): Array<ExploreStylesStyleBaseIconDto?> = arrayOfNulls(size)
    }
}
