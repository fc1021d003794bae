/*
 * Six boolean work-condition flags mapped from JSON keys such as "remote" and "parttime", made
 * Parcelable for passing between Android components. Each flag travels as one int, 1 or 0, in
 * declaration order. The parcel constructor reads six ints back in that same order and treats any
 * non-zero value as true. equals and hashCode both cover all six flags.
 */
package classifieds.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class WorkAvailabilityDto(
    @SerializedName("remote") val remote: Boolean,
    @SerializedName("no_experience") val noExperience: Boolean,
    @SerializedName("for_minors") val forMinors: Boolean,
    @SerializedName("disabilities") val disabilities: Boolean,
    @SerializedName("parttime") val parttime: Boolean,
    @SerializedName("watch") val watch: Boolean
) : Parcelable {
    /**
     * Reads remote, noExperience, forMinors, disabilities, parttime and watch in that order. The
     * order must stay identical to writeToParcel, because the values are plain ints and a mismatch
     * would not fail; it would only attach values to the wrong flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (remote) 1 else 0)
        parcel.writeInt(if (noExperience) 1 else 0)
        parcel.writeInt(if (forMinors) 1 else 0)
        parcel.writeInt(if (disabilities) 1 else 0)
        parcel.writeInt(if (parttime) 1 else 0)
        parcel.writeInt(if (watch) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkAvailabilityDto) return false

        if (remote != other.remote) return false
        if (noExperience != other.noExperience) return false
        if (forMinors != other.forMinors) return false
        if (disabilities != other.disabilities) return false
        if (parttime != other.parttime) return false
        if (watch != other.watch) return false

        return true
    }

    override fun hashCode(): Int {
        // Base-31 fold of 0/1 values: remote alone gives 31^5 = 28,629,151 and watch alone gives
        // 1. The largest sum, 29,583,456, stays below Int.MAX_VALUE, so all 64 combinations get
        // distinct hashes.
        var result = if (remote) 1 else 0
        result = 31 * result + (if (noExperience) 1 else 0)
        result = 31 * result + (if (forMinors) 1 else 0)
        result = 31 * result + (if (disabilities) 1 else 0)
        result = 31 * result + (if (parttime) 1 else 0)
        result = 31 * result + (if (watch) 1 else 0)
        return result
    }

    override fun toString(): String{
        return "ClassifiedsWorkiAvailabilityDto(" +
                "remote=" + remote +
                ", noExperience=" + noExperience +
                ", forMinors=" + forMinors +
                ", disabilities=" + disabilities +
                ", parttime=" + parttime +
                ", watch=" + watch +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<WorkAvailabilityDto> {
        override fun createFromParcel(parcel: Parcel): WorkAvailabilityDto {
            return WorkAvailabilityDto(parcel)
        }

        override fun newArray(size: Int): Array<WorkAvailabilityDto?> {
            return arrayOfNulls(size)
        }
    }
}
