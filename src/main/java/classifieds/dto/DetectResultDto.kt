/*
 * Detection result that combines a top-level flag, a nested DetectMlResponseDto, an optional title
 * and an optional price. Parcelling writes the flag, then the nested object inline through its own
 * writeToParcel rather than as a tagged Parcelable, then the title and the price. The constructor
 * reads them back in that same order.
 */
package classifieds.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DetectResultDto(
    @SerializedName("is_classifieds_product") val isClassifiedsProduct: Boolean,
    @SerializedName("ml_response") val mlResponse: DetectMlResponseDto,
    @SerializedName("title") val title: String?,
    @SerializedName("price") val price: Long?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        DetectMlResponseDto.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isClassifiedsProduct) 1 else 0)
        mlResponse.writeToParcel(parcel, flags)
        parcel.writeString(title)
        // The constructor reads this marker before deciding whether to read a long, so the marker
        // must always come first.
        if (price == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(price)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetectResultDto) return false

        if (isClassifiedsProduct != other.isClassifiedsProduct) return false
        if (mlResponse != other.mlResponse) return false
        if (title != other.title) return false
        if (price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (isClassifiedsProduct) 1 else 0
        result = 31 * result + mlResponse.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode()?: 0)
        return result
    }

    override fun toString(): String{
        return "ClassifiedsDetectResultDto(" +
                "isClassifiedsProduct=" + isClassifiedsProduct +
                ", mlResponse=" + mlResponse +
                ", title=" + title +
                ", price=" + price +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<DetectResultDto> {
        override fun createFromParcel(parcel: Parcel): DetectResultDto {
            return DetectResultDto(parcel)
        }

        override fun newArray(size: Int): Array<DetectResultDto?> {
            return arrayOfNulls(size)
        }
    }
}
