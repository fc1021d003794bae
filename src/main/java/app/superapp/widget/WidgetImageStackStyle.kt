/*
 * Holds the required shape and size of an image stack, read from the JSON keys "shape" and "size"
 * and carried as a Parcelable. Both values write themselves straight into the parcel without null
 * flags, shape first. ParcelCreator reads them back through their own CREATORs in that order.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetImageStackStyleShapeDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetImageStackStyleSizeDto

class WidgetImageStackStyle(@SerializedName("shape")
private val shape: SuperAppUniversalWidgetImageStackStyleShapeDto,
        @SerializedName("size")
private val size: SuperAppUniversalWidgetImageStackStyleSizeDto) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetImageStackStyle) return false
        if (shape != other.shape) return false
        if (size != other.size) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines as 31 * shape hash + size hash; for example, shape hash 1 and size hash 4 give
        // 35.
        val result = shape.hashCode() * 31
        return size.hashCode() + result
    }

    override fun toString(): String =
        "SuperAppUniversalWidgetImageStackStyleDto(shape=$shape, size=$size)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No null flag is written, so the reader expects the shape data immediately followed by
        // the size data.
        shape.writeToParcel(parcel, flags)
        size.writeToParcel(parcel, flags)
    }

    class ParcelCreator : Parcelable.Creator<WidgetImageStackStyle> {
        override fun createFromParcel(parcel: Parcel): WidgetImageStackStyle = WidgetImageStackStyle(
            shape = SuperAppUniversalWidgetImageStackStyleShapeDto.CREATOR.createFromParcel(parcel),
            size = SuperAppUniversalWidgetImageStackStyleSizeDto.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<WidgetImageStackStyle?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetImageStackStyle> = ParcelCreator()
    }
}
