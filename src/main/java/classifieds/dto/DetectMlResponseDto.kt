/*
 * Holds four boolean flags from an ML detection response and makes them Parcelable. Each flag is
 * written as an int, 1 for true and 0 for false, in field order. The parcel constructor reads four
 * ints back in the same order and treats any non-zero value as true. Equality compares all four
 * flags, and hashing folds them with a factor of 31.
 */
package classifieds.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DetectMlResponseDto(
    @SerializedName("is_classifieds_product") val isClassifiedsProduct: Boolean,
    @SerializedName("price_found") val priceFound: Boolean,
    @SerializedName("title_found") val titleFound: Boolean,
    @SerializedName("is_photo_name_predictor_used") val isPhotoNamePredictorUsed: Boolean
) : Parcelable {
    /**
     * The order must mirror writeToParcel exactly. Every value is a plain int, so swapping two
     * reads would silently exchange flags instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isClassifiedsProduct) 1 else 0)
        parcel.writeInt(if (priceFound) 1 else 0)
        parcel.writeInt(if (titleFound) 1 else 0)
        parcel.writeInt((if (isPhotoNamePredictorUsed) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetectMlResponseDto) return false

        if (isClassifiedsProduct != other.isClassifiedsProduct) return false
        if (priceFound != other.priceFound) return false
        if (titleFound != other.titleFound) return false
        if (isPhotoNamePredictorUsed != other.isPhotoNamePredictorUsed) return false

        return true
    }

    override fun hashCode(): Int {
        // Each flag is 0 or 1, so the hash works like a base-31 number of the flags. All true
        // gives 29791 + 961 + 31 + 1 = 30784, and all false gives 0.
        var result = if (isClassifiedsProduct) 1 else 0
        result = 31 * result + (if (priceFound) 1 else 0)
        result = 31 * result + (if (titleFound) 1 else 0)
        result = 31 * result + (if (isPhotoNamePredictorUsed) 1 else 0)
        return result
    }

    override fun toString(): String{
        return "ClassifiedsDetectClassifiedsMlResponseDto(" +
                "isClassifiedsProduct=" + isClassifiedsProduct +
                ", priceFound=" + priceFound +
                ", titleFound=" + titleFound +
                ", isPhotoNamePredictorUsed=" + isPhotoNamePredictorUsed +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<DetectMlResponseDto> {
        override fun createFromParcel(parcel: Parcel): DetectMlResponseDto {
            return DetectMlResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<DetectMlResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
