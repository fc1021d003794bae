/*
 * Represents a mini app attachment with a title, description, images, an optional app, an optional
 * button and optional button text, filled by Gson and parceled. writeToParcel mixes three
 * encodings: images as a count followed by one writeParcelable per element, app through
 * writeParcelable alone, and the button behind an int presence flag followed by its own
 * writeToParcel. The Parcel constructor must mirror that sequence exactly. Every read advances the
 * same cursor, so a mismatch would shift all later fields.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.apps.dto.AppsMiniAppAttachButtonDto
import com.vk.api.generated.base.dto.BaseImageDto

class MiniAppAttach(
    @SerializedName("title") private val title: String,
    @SerializedName("description") private val description: String,
    @SerializedName("images") private val images: List<BaseImageDto>,
    @SerializedName("app") private val app: AppDto?,
    @SerializedName("button") private val button: AppsMiniAppAttachButtonDto?,
    @SerializedName("button_text") private val buttonText: String?,
) : Parcelable {
    /**
     * Title and description are non-null, so a null string in the parcel throws a
     * NullPointerException on these !! reads.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        // Size-prefixed list of images
        parcel.readInt().let { size ->
            val list = ArrayList<BaseImageDto?>(size)
            // Each element carries its class name, which the class loader resolves to
            // BaseImageDto; a slot written as null would come back as null in the list.
            repeat(size) { list.add(parcel.readParcelable(MiniAppAttach::class.java.classLoader)) }
            // readParcelable returns a nullable type, so the list is built with nullable elements
            // and then cast, unchecked, to the declared non-null element type.
            @Suppress("UNCHECKED_CAST")
            list as List<BaseImageDto>
        },
        parcel.readParcelable(MiniAppAttach::class.java.classLoader),
        if (parcel.readInt() == 0) null
        else AppsMiniAppAttachButtonDto.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(images.size)
        for (image in images) {
            parcel.writeParcelable(image, flags)
        }
        parcel.writeParcelable(app, flags)
        // Presence flag precedes the optional button
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            button.writeToParcel(parcel, flags)
        }
        parcel.writeString(buttonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MiniAppAttach) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (images != other.images) return false
        if (app != other.app) return false
        if (button != other.button) return false
        if (buttonText != other.buttonText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + (app?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (buttonText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppsMiniAppAttachDto(title=$title, description=$description, images=$images, app=$app, button=$button, buttonText=$buttonText)"
    }

    companion object CREATOR : Parcelable.Creator<MiniAppAttach> {
        override fun createFromParcel(parcel: Parcel): MiniAppAttach {
            return MiniAppAttach(parcel)
        }

        override fun newArray(size: Int): Array<MiniAppAttach?> {
            return arrayOfNulls(size)
        }
    }
}
