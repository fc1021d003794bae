/*
 * Models one address record that Gson fills from snake_case JSON keys and that Android can pass
 * between components as a Parcelable. writeToParcel writes the fields in a fixed sequence, with
 * the label's own parcel data nested in the middle. IdentityAddressDtoCreator reads them back in
 * exactly that sequence, so adding, removing or reordering a field means changing both sides
 * together.
 */
package identity.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IdentityAddressDto(

    @field:SerializedName("city_id")
    val cityId: Int,

    @field:SerializedName("country_id")
    val countryId: Int,

    @field:SerializedName("full_address")
    val fullAddress: String,

    @field:SerializedName("label")
    val label: IdentityLabelDto,

    @field:SerializedName("postal_code")
    val postalCode: String,

    @field:SerializedName("specified_address")
    val specifiedAddress: String,

    @field:SerializedName("id")
    val id: Int?

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(cityId)
        dest.writeInt(countryId)
        dest.writeString(fullAddress)
        // The label is written inline with no class name or null marker, so it must be non-null
        // and the reader must call IdentityLabelDto.CREATOR at this same position.
        label.writeToParcel(dest, flags)
        dest.writeString(postalCode)
        dest.writeString(specifiedAddress)

        // The nullable id becomes a presence flag: null writes 0 alone, while id 42 writes 1 and
        // then 42.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentityAddressDto> =
            IdentityAddressDtoCreator()
    }

    class IdentityAddressDtoCreator :
        Parcelable.Creator<IdentityAddressDto> {
        override fun createFromParcel(source: Parcel): IdentityAddressDto {
            // Each readString()!! throws if that slot held null, so the three strings must be
            // non-null when written.
            return IdentityAddressDto(
                cityId = source.readInt(),
                countryId = source.readInt(),
                fullAddress = source.readString()!!,
                label = IdentityLabelDto.CREATOR.createFromParcel(source),
                postalCode = source.readString()!!,
                specifiedAddress = source.readString()!!,
                id = if (source.readInt() == 0) null else source.readInt()
            )
        }

        override fun newArray(size: Int): Array<IdentityAddressDto?> {
            return arrayOfNulls(size)
        }
    }
}
