/*
 * Holds one cover description, with its five nullable fields mapped to JSON keys by Gson, and
 * moves it through an Android Parcel. writeToParcel and the nested creator must agree on one
 * layout: three strings, the gradient list with its own presence flag and count, then the solid
 * colour string. BralerixRoomDto writes and reads a cover inline through these same two methods,
 * so changing the order here changes that layout too.
 */
package app.bralerix

import android.os.Parcel
import android.os.Parcelable
import app.dto.GradientPointDto
import com.google.gson.annotations.SerializedName

public class BralerixCoverDto(
    @SerializedName("photo")
    private val photo: String? = null,
    @SerializedName("photo_original")
    private val photoOriginal: String? = null,
    @SerializedName("crop")
    private val crop: String? = null,
    @SerializedName("gradient")
    private val gradient: List<GradientPointDto>? = null,
    @SerializedName("solid_color")
    private val solidColor: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BralerixCoverDto) return false
        
        if (photo != other.photo) { return false }
        if (photoOriginal != other.photoOriginal) { return false }
        if (crop != other.crop) { return false }
        if (gradient != other.gradient) { return false }
        if (solidColor != other.solidColor) { return false }
        
        return true
    }
    
    /**
     * Folds the fields in declaration order with the usual 31 multiplier, and a null field adds 0.
     * With only photo = "a" (hash 97) set, the result is 97 * 31^4 = 89581537.
     */
    override fun hashCode(): Int {
        var hash = (photo?.hashCode() ?: 0)
        hash = 31 * hash + (photoOriginal?.hashCode() ?: 0)
        hash= 31 * hash + (crop?.hashCode() ?: 0)
        hash= 31 * hash + (gradient?.hashCode() ?: 0)
        hash= 31 * hash + (solidColor?.hashCode() ?: 0)
        return hash
    }
    
    override fun toString(): String {
        return "BralerixCoverDto(photo=$photo, photoOriginal=$photoOriginal, crop=$crop, gradient=$gradient, solidColor=$solidColor)"
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeString(photo)
        parcel.writeString(photoOriginal)
        parcel.writeString(crop)
        // A null list is written as a single 0. Otherwise the code writes 1, the element count,
        // then each point via writeParcelable, so an empty list becomes 1, 0.
        with(gradient) {
            if (this == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(size)
                for (element in this) {
                    writeParcelable(element, flags)
                }
            }
        }
        parcel.writeString(solidColor)
    }
    
    class BralerixCoverDtoCreator : Parcelable.Creator<BralerixCoverDto> {
        override fun createFromParcel(parcel: Parcel): BralerixCoverDto {
            return BralerixCoverDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<GradientPointDto>(size)
                    for (i in 0 until size) {
                        // The flag and count read here were written by writeToParcel. If a point
                        // is read back as null, the !! throws. The class loader lets
                        // readParcelable find the GradientPointDto class.
                        list.add(parcel.readParcelable<GradientPointDto>(BralerixCoverDto::class.java.classLoader)!!)
                    }
                    list
                },
                parcel.readString(),
            )
        }
        
        override fun newArray(size: Int): Array<BralerixCoverDto?> {
            return arrayOfNulls(size)
        }
    }
    
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BralerixCoverDto> = BralerixCoverDtoCreator()
    }
}
