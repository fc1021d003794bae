/*
 * Holds a newsfeed item's header image as Gson fills it from the JSON keys, and carries it between
 * Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: sourceId, imageUrl, name, sizes, then style. The nullable list and the
 * nullable style are each preceded by an int marker, where 0 means null, so the reader checks the
 * marker before reading anything more. The nested StyleDto enum parcels itself by its constant
 * name.
 */
package com.vk.api.generated.newsfeed.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassParcelableListReader
import app.parcel.ParcelListWriter2
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId
import image.ImageSize

public data class NewsfeedNewsfeedItemHeaderImageDto(
    @SerializedName("source_id")
    public val sourceId: UserId? = null,
    @SerializedName("image_url")
    public val imageUrl: String? = null,
    @SerializedName("name")
    public val name: String? = null,
    @SerializedName("sizes")
    public val sizes: List<ImageSize>? = null,
    @SerializedName("style")
    public val style: StyleDto? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This field order is the wire format, so reordering or adding a field without making the same
     * change in createFromParcel misreads every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(sourceId, flags)
            writeString(imageUrl)
            writeString(name)
            // A lone 0 marker stands for a null list, while an empty list still goes through
            // writeList and so reads back as empty rather than null.
            if (sizes == null) {
                writeInt(0)
            } else {
                // Writes the presence marker and list size, then hands back the items to write
                val iterator = ParcelListWriter2.writeList(parcel, 1, sizes)
                while (iterator.hasNext()) {
                    // This cast throws ClassCastException at runtime if an item is not Parcelable.
                    writeParcelable(iterator.next() as Parcelable, flags)
                }
            }
            // Marker 1 is followed by the enum's own parcel form, and the reader mirrors this with
            // readInt() != 0.
            if (style == null) {
                writeInt(0)
            } else {
                writeInt(1)
                style.writeToParcel(parcel, flags)
            }
        }
    }

    public enum class StyleDto(
        public val `value`: String,
    ) : Parcelable {
        @SerializedName("circle")
        CIRCLE("circle"),
        @SerializedName("square")
        SQUARE("square"),
        @SerializedName("squircle")
        SQUIRCLE("squircle"),
        ;

        override fun describeContents(): Int = 0

        /**
         * This writes the Kotlin constant name, for example SQUIRCLE, not the JSON value
         * "squircle", because the reader looks the name up with valueOf.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(name)
            }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<StyleDto> = object :
                Parcelable.Creator<StyleDto> {
                // valueOf throws IllegalArgumentException for a name with no matching constant,
                // and the !! throws if the string read is null.
                override fun createFromParcel(parcel: Parcel): StyleDto = StyleDto.valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<StyleDto?> = arrayOfNulls(size)
            }
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<NewsfeedNewsfeedItemHeaderImageDto> = object :
            Parcelable.Creator<NewsfeedNewsfeedItemHeaderImageDto> {
            override fun createFromParcel(parcel: Parcel): NewsfeedNewsfeedItemHeaderImageDto {
                // The class loader of this DTO is used to find the UserId class.
                val sourceId = parcel.readParcelable<UserId>(NewsfeedNewsfeedItemHeaderImageDto::class.java.classLoader)
                val imageUrl = parcel.readString()
                val name = parcel.readString()
                val sizes: ArrayList<ImageSize>?
                if (parcel.readInt() == 0) {
                    sizes = null
                } else {
                    val size = parcel.readInt()
                    sizes = ArrayList(size)
                    var index = 0
                    // Each call reads one item into the list and returns the next index
                    while (index != size) {
                        index = ClassParcelableListReader.readClassInto(
                            NewsfeedNewsfeedItemHeaderImageDto::class.java, parcel, sizes, index, 1
                        )
                    }
                }
                // Any nonzero marker means style data follows.
                val style = if (parcel.readInt() != 0) StyleDto.CREATOR.createFromParcel(parcel) else null
                return NewsfeedNewsfeedItemHeaderImageDto(sourceId, imageUrl, name, sizes, style)
            }

            override fun newArray(size: Int): Array<NewsfeedNewsfeedItemHeaderImageDto?> = arrayOfNulls(size)
        }
    }
}
