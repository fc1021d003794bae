/*
 * Holds one informer row of a universal widget, with optional left, middle, right and action
 * parts. The row is read from JSON through the Gson field names and passed between components as a
 * Parcelable. writeToParcel and RowCreator.createFromParcel must handle the four parts in the same
 * order (left, middle, right, action), because a parcel carries no field names. equals and
 * hashCode compare all four parts by value.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetActionDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetTypeInformerRowLeftDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetTypeInformerRowRightDto

class WidgetInformerRowDto(
    @field:SerializedName("left") private val left: SuperAppUniversalWidgetTypeInformerRowLeftDto? = null,
    @field:SerializedName("middle") private val middle: SuperAppUniversalWidgetInformerRowMiddleDto? = null,
    @field:SerializedName("right") private val right: SuperAppUniversalWidgetTypeInformerRowRightDto? = null,
    @field:SerializedName("action") private val action: SuperAppUniversalWidgetActionDto? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetInformerRowDto) return false
        if (left != other.left) return false
        if (middle != other.middle) return false
        if (right != other.right) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        var result = left?.hashCode() ?: 0
        // This folds each part's hash with a multiplier of 31; with every part null the hash is 0.
        result = 31 * result + (middle?.hashCode() ?: 0)
        result = 31 * result + (right?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SuperAppUniversalWidgetTypeInformerRowDto(left=$left, middle=$middle, right=$right, action=$action)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(left, flags)
        // middle is written inline after a 0 or 1 presence flag rather than with writeParcelable,
        // so the reader must call its CREATOR directly at this same position.
        if (middle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            middle.writeToParcel(out, flags)
        }
        out.writeParcelable(right, flags)
        out.writeParcelable(action, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WidgetInformerRowDto> = RowCreator()
    }

    class RowCreator : Parcelable.Creator<WidgetInformerRowDto> {

        override fun createFromParcel(parcel: Parcel): WidgetInformerRowDto {
            // The parts written with writeParcelable are read back with this class's class loader
            // so their Parcelable classes can be resolved.
            val left = parcel.readParcelable<SuperAppUniversalWidgetTypeInformerRowLeftDto>(
                WidgetInformerRowDto::class.java.classLoader
            )
            // A flag of 0 means middle was null; any other value means the inline middle data
            // follows.
            val middle = if (parcel.readInt() == 0) null
            else SuperAppUniversalWidgetInformerRowMiddleDto.CREATOR.createFromParcel(parcel)
            val right = parcel.readParcelable<SuperAppUniversalWidgetTypeInformerRowRightDto>(
                WidgetInformerRowDto::class.java.classLoader
            )
            val action = parcel.readParcelable<SuperAppUniversalWidgetActionDto>(
                WidgetInformerRowDto::class.java.classLoader
            )
            return WidgetInformerRowDto(left, middle, right, action)
        }

        override fun newArray(size: Int): Array<WidgetInformerRowDto?> {
            return arrayOfNulls(size)
        }
    }
}
