/*
 * Wraps the single integer id returned under the "id" key and makes it parcelable by writing that
 * one int.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateResponseDto(@SerializedName("id")
    val id: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = "BaseCreateResponseDto(id=$id)"

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<CreateResponseDto> {
        override fun createFromParcel(parcel: Parcel): CreateResponseDto = with(parcel) {
            // Only one int is written, so reading consumes exactly one int and leaves the parcel
            // positioned for whatever follows.
            CreateResponseDto(readInt())
        }

        override fun newArray(size: Int): Array<CreateResponseDto?> = arrayOfNulls(size)
    }
}
