/*
 * Holds a badge's type, an optional text value and an optional list of images. Gson fills these
 * from the JSON keys "type", "value" and "images", and Android moves the badge between components
 * as a Parcel. writeToParcel writes three things in order: the type as its enum constant name,
 * then the string, then a presence flag followed by a count and each image. CREATOR reads the same
 * fields in that same order, so the two must always change together. equals and hashCode both
 * compare all three fields.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcel
import android.os.Parcelable
import app.superapp.widget.WidgetImageItem
import com.google.gson.annotations.SerializedName

public data class SuperAppUniversalWidgetBaseBadgeDto(
    @SerializedName("type")
    private val type: TypeDto,
    @SerializedName("value")
    private val `value`: String? = null,
    @SerializedName("images")
    private val images: List<WidgetImageItem>? = null,
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum writes its constant name, and TypeDto.CREATOR turns that name back into the
        // constant with valueOf.
        type.writeToParcel(out, flags)
        out.writeString(value)
        if (images == null) {
            // 0 marks a null list. An empty list is different: it writes 1 and then size 0, so it
            // reads back as an empty list, not null.
            out.writeInt(0)
        } else {
            // presence flag, then size and the items themselves
            out.writeInt(1)
            out.writeInt(images.size)
            for (item in images) {
                item.writeToParcel(out, flags)
            }
        }
    }

    public override fun hashCode(): Int {
        var result = type.hashCode()
        // A null field adds 0. So a badge with only its type set hashes to 961 times the type's
        // hash (31 times 31).
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperAppUniversalWidgetBaseBadgeDto) return false
        
        if (type != other.type) return false
        if (value != other.value) return false
        if (images != other.images) return false
        
        return true
    }

    public override fun toString(): String =
            "SuperAppUniversalWidgetBaseBadgeDto(type=$type, value=$value, images=$images)"

    public enum class TypeDto(
        public val `value`: String,
    ) : Parcelable {
        @SerializedName("new")
        NEW("new"),
        @SerializedName("discount")
        DISCOUNT("discount"),
        @SerializedName("image")
        IMAGE("image"),
        ;

        public override fun describeContents(): Int = 0

        public override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes the constant name, such as "NEW", rather than the JSON value "new", because
            // valueOf on the reading side matches constant names.
            out.writeString(name)
        }

        public class TypeDtoCreator : Parcelable.Creator<TypeDto> {
            public override fun createFromParcel(parcel: Parcel): TypeDto =
                    TypeDto.valueOf(parcel.readString()!!)

            public override fun newArray(size: Int): Array<TypeDto?> =
                    arrayOfNulls(size)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<TypeDto> = TypeDtoCreator()
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetBaseBadgeDto> =
                object : Parcelable.Creator<SuperAppUniversalWidgetBaseBadgeDto> {
            public override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetBaseBadgeDto =
                    SuperAppUniversalWidgetBaseBadgeDto(
                TypeDto.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // The stored count is used as the initial capacity, so the list does not
                    // resize while filling.
                    val list = ArrayList<WidgetImageItem>(size)
                    for (i in 0 until size) {
                        list.add(WidgetImageItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                )

            public override fun newArray(size: Int): Array<SuperAppUniversalWidgetBaseBadgeDto?> =
                    arrayOfNulls(size)
        }
    }
}
