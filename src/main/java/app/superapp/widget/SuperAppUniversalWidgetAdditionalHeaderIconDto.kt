/*
 * Wraps one image block for an additional header icon so it can go into a Parcel, where the image
 * is written and read as a nested Parcelable.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetImageBlockDto

data class SuperAppUniversalWidgetAdditionalHeaderIconDto(
    @SerializedName("image")
    val image: SuperAppUniversalWidgetImageBlockDto
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(image, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SuperAppUniversalWidgetAdditionalHeaderIconDto> {
        override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetAdditionalHeaderIconDto {
            return SuperAppUniversalWidgetAdditionalHeaderIconDto(
                parcel.readParcelable<SuperAppUniversalWidgetImageBlockDto>(
                    SuperAppUniversalWidgetAdditionalHeaderIconDto::class.java.classLoader
                )!!
            )
        }

        override fun newArray(size: Int): Array<SuperAppUniversalWidgetAdditionalHeaderIconDto?> = arrayOfNulls(size)
    }
}
