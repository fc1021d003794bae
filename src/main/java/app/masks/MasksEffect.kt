/*
 * Holds a mask effect record that Gson maps from JSON names such as owner_id and is_favorite, and
 * that travels through Android Parcels. writeToParcel emits the fields in a fixed sequence that
 * CREATOR.createFromParcel reads back one for one, so the two must change together, since a
 * mismatch shifts every later read. Nullable ints, the preview list, the category and isFavorite
 * carry a presence flag, while strings rely on Parcel's own null handling.
 */
package app.masks

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto
import com.vk.api.generated.masks.dto.MasksCategoryDto
import com.vk.dto.common.id.UserId

data class MasksEffect(
    @SerializedName(value = "id")
    public val id: Int,
    @SerializedName(value = "owner_id")
    public val ownerId: UserId,
    @SerializedName(value = "is_disabled")
    public val isDisabled: Boolean,
    @SerializedName(value = "url")
    public val url: String?,
    @SerializedName(value = "version_id")
    public val versionId: Int?,
    @SerializedName(value = "previews")
    public val previews: List<BaseImageDto>?,
    @SerializedName(value = "name")
    public val name: String?,
    @SerializedName(value = "texts")
    public val texts: List<String>?,
    @SerializedName(value = "category")
    public val category: MasksCategoryDto?,
    @SerializedName(value = "category_display")
    public val categoryDisplay: String?,
    @SerializedName(value = "is_favorite")
    public val isFavorite: Boolean?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String =
        "MasksEffectDto(id=" + id + ", ownerId=" + ownerId + ", isDisabled=" + isDisabled + ", url=" + url +
                ", versionId=" + versionId + ", previews=" + previews + ", name=" + name + ", texts=" + texts +
                ", category=" + category + ", categoryDisplay=" + categoryDisplay + ", isFavorite=" + isFavorite + ")"

    // Nullable values are preceded by an int flag: 0 for null, 1 when a value follows
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(ownerId, flags)
        // Stored as an int, 1 for true and 0 for false; the reader treats any non-zero int as
        // true.
        parcel.writeInt(if (isDisabled) 1 else 0)
        parcel.writeString(url)
        if (versionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(versionId)
        }
        if (previews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many to rebuild; two
            // previews write 1, 2, then both previews' fields.
            parcel.writeInt(previews.size)
            for (preview in previews) {
                preview.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(name)
        // No presence flag here: Parcel's string list methods record a null list themselves, and
        // createStringArrayList returns null for it.
        parcel.writeStringList(texts)
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The category writes its own fields inline after the flag, and
            // MasksCategoryDto.CREATOR reads them back.
            category.writeToParcel(parcel, flags)
        }
        parcel.writeString(categoryDisplay)
        if (isFavorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present value takes two ints, so false is written as 1, 0 and true as 1, 1, while
            // null is a single 0.
            parcel.writeInt(if (isFavorite) 1 else 0)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MasksEffect> = object : Parcelable.Creator<MasksEffect> {
            // Kotlin evaluates these named arguments in the order written, and that order must
            // follow the write sequence exactly.
            override fun createFromParcel(parcel: Parcel) = MasksEffect(
                id = parcel.readInt(),
                ownerId = parcel.readParcelable<UserId>(MasksEffect::class.java.classLoader) as UserId,
                isDisabled = parcel.readInt() != 0,
                url = parcel.readString(),
                versionId = if (parcel.readInt() == 0) null else parcel.readInt(),
                previews = if (parcel.readInt() == 0) {
                    // A zero flag means no count or elements follow.
                    null
                } else {
                    // The list is presized to the stored count, and each BaseImageDto.CREATOR call
                    // consumes one preview's fields.
                    val size = parcel.readInt()
                    val list = ArrayList<BaseImageDto>(size)
                    repeat(size) {
                        list.add(BaseImageDto.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                name = parcel.readString(),
                texts = parcel.createStringArrayList(),
                category = if (parcel.readInt() == 0) null else MasksCategoryDto.CREATOR.createFromParcel(parcel),
                categoryDisplay = parcel.readString(),
                isFavorite = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<MasksEffect>(size)
        }
    }
}
