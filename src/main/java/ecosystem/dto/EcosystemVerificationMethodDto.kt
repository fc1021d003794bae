/*
 * Describes one verification method (name, priority, timeout, info and whether fallback is
 * allowed), with every field nullable. Strings go straight into the parcel, but each nullable Int
 * or Boolean gets a presence flag first: 0 marks null, and otherwise IntegerParcelWriter or
 * ParcelBooleanWriter is called with 1 and the value. The creator reads the same sequence, so
 * field order must stay aligned on both sides.
 */
package ecosystem.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.IntegerParcelWriter
import app.parcel.ParcelBooleanWriter
import com.google.gson.annotations.SerializedName

data class EcosystemVerificationMethodDto(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("timeout")
    val timeout: Int? = null,
    @SerializedName("info")
    val info: String? = null,
    @SerializedName("can_fallback")
    val canFallback: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(this.name)
        val num = this.priority
        if (num == null) {
            parcel.writeInt(0)
        } else {
            IntegerParcelWriter.writeIntegerValue(parcel, 1, num)
        }
        val num2 = this.timeout
        if (num2 == null) {
            parcel.writeInt(0)
        } else {
            IntegerParcelWriter.writeIntegerValue(parcel, 1, num2)
        }
        parcel.writeString(this.info)
        val bool = this.canFallback
        if (bool == null) {
            parcel.writeInt(0)
        } else {
            ParcelBooleanWriter.writeBoolean(parcel, 1, bool)
        }
    }

    class EcosystemVerificationMethodDtoCreator : Parcelable.Creator<EcosystemVerificationMethodDto> {
        override fun createFromParcel(parcel: Parcel): EcosystemVerificationMethodDto {
            // Each nullable number or flag reads a marker first: a 0 yields null and reads no
            // value, otherwise the next int is read, and for canFallback any nonzero int means
            // true.
            return EcosystemVerificationMethodDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()),
                if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()),
                parcel.readString(),
                if (parcel.readInt() == 0) null else java.lang.Boolean.valueOf(parcel.readInt() != 0)
            )
        }
        override fun newArray(i: Int): Array<EcosystemVerificationMethodDto?> {
            return kotlin.arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EcosystemVerificationMethodDto> = EcosystemVerificationMethodDtoCreator()
    }
}
