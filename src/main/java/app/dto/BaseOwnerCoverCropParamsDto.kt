/*
 * Holds an optional crop rectangle (x, y, width and height) for a cover image and carries it
 * through a Parcel. Each field is encoded on its own as a presence int, followed by the value when
 * it is present, so any subset of the fields may be null. The four fields must be read and written
 * in the same order.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName

data class BaseOwnerCoverCropParamsDto(
    @SerializedName("x")
    val x: Int? = null,
    @SerializedName("y")
    val y: Int? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: Int? = null
) : Parcelable {

    class Creator : Parcelable.Creator<BaseOwnerCoverCropParamsDto> {
        override fun createFromParcel(parcel: Parcel): BaseOwnerCoverCropParamsDto {
            // Named arguments are evaluated in source order, which keeps the reads aligned with
            // the writes. For example, x=10 and y=null read as flag 1, value 10, then flag 0 for
            // y.
            return BaseOwnerCoverCropParamsDto(
                x = when {
                    parcel.readInt() != 0 -> parcel.readInt()
                    else -> null
                },
                y = when {
                    parcel.readInt() != 0 -> parcel.readInt()
                    else -> null
                },
                width = when {
                    parcel.readInt() != 0 -> parcel.readInt()
                    else -> null
                },
                height = when {
                    parcel.readInt() != 0 -> parcel.readInt()
                    else -> null
                }
            )
        }

        override fun newArray(size: Int): Array<BaseOwnerCoverCropParamsDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field writes only 0, so the reader consumes one int for it instead of two.
        x?.let<Int, Unit> {
            ParcelIntegerWriter.writeInteger(parcel, 1, it)
        } ?: parcel.writeInt(0)
        y?.let<Int, Unit> {
            ParcelIntegerWriter.writeInteger(parcel, 1, it)
        } ?: parcel.writeInt(0)
        width?.let<Int, Unit> {
            ParcelIntegerWriter.writeInteger(parcel, 1, it)
        } ?: parcel.writeInt(0)
        height?.let<Int, Unit> {
            ParcelIntegerWriter.writeInteger(parcel, 1, it)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseOwnerCoverCropParamsDto> = Creator()
    }
}
