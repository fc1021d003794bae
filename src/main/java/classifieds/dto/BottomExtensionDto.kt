/*
 * Gson-mapped model with optional text and two optional ArticleButton values, made Parcelable so
 * it can be carried in Android bundles. Writing and reading go field by field in the same order,
 * and equality, hashing and toString cover all three fields.
 */
package classifieds.dto

import android.os.Parcel
import android.os.Parcelable
import app.dto.ArticleButton
import com.google.gson.annotations.SerializedName

class BottomExtensionDto(
    @SerializedName("text") val text: String? = null,
    @SerializedName("button") val button: ArticleButton? = null,
    @SerializedName("close_button") val closeButton: ArticleButton? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: text, then button, then closeButton. This
     * class's class loader is handed to readParcelable so it can load the ArticleButton class.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(BottomExtensionDto::class.java.classLoader),
        parcel.readParcelable(BottomExtensionDto::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeParcelable(button, flags)
        parcel.writeParcelable(closeButton, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomExtensionDto) return false

        if (text != other.text) return false
        if (button != other.button) return false
        if (closeButton != other.closeButton) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so an instance with every field null hashes to 0, and two such
        // instances also compare equal.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (closeButton?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String{
        return "ClassifiedsBottomExtensionDto(" +
                "text=" + text +
                ", button=" + button +
                ", closeButton=" + closeButton +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<BottomExtensionDto> {
        override fun createFromParcel(parcel: Parcel): BottomExtensionDto {
            return BottomExtensionDto(parcel)
        }

        override fun newArray(size: Int): Array<BottomExtensionDto?> {
            return arrayOfNulls(size)
        }
    }

}
