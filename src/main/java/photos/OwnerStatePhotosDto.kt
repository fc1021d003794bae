/*
 * Holds up to six photo URLs of different sizes, each nullable. Gson fills them from the JSON keys
 * named in the annotations, and Parcelable lets the object pass between Android components.
 */
package photos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OwnerStatePhotosDto(
    @SerializedName("photo_1440_960")
    private val photo1440960: String? = null,
    @SerializedName("photo_400")
    private val photo400: String? = null,
    @SerializedName("photo_200")
    private val photo200: String? = null,
    @SerializedName("photo_100")
    private val photo100: String? = null,
    @SerializedName("photo_50")
    private val photo50: String? = null,
    @SerializedName("photo_base")
    private val photoBase: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in declaration order. createFromParcel reads them back in that same order
     * through the positional constructor, so adding or reordering a field means changing both
     * places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
       writeString(photo1440960)
       writeString(photo400)
       writeString(photo200)
       writeString(photo100)
       writeString(photo50)
       writeString(photoBase)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OwnerStatePhotosDto> = object : Parcelable.Creator<OwnerStatePhotosDto> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                OwnerStatePhotosDto(readString(), readString(), readString(), readString(), readString(), readString())
            }

            // Gives an array of the requested size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<OwnerStatePhotosDto>(size)
        }
    }
}
