/*
 * Describes one scroll item with an optional title, description, image, action and badge,
 * deserialized by Gson and passed through Android Parcels. Two encodings are mixed. Title,
 * description and badge sit behind an int presence flag and are rebuilt with their CREATORs, while
 * image and action use writeParcelable and readParcelable, which record the class name and handle
 * null themselves. ScrollItemPayloadDtoCreator must read the five values in the same order
 * writeToParcel wrote them. Every constructor parameter defaults to null, so an item with no
 * fields can be built and hashes to 0.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetActionDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetBaseBadgeDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetImageBlockDto

class SuperAppUniversalWidgetScrollItemPayloadDto(
    @SerializedName("title")
    private val title: TextBlock? = null,
    @SerializedName("description")
    private val description: TextBlock? = null,
    @SerializedName("image")
    private val image: SuperAppUniversalWidgetImageBlockDto? = null,
    @SerializedName("action")
    private val action: SuperAppUniversalWidgetActionDto? = null,
    @SerializedName("badge")
    private val badge: SuperAppUniversalWidgetBaseBadgeDto? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * With everything null the parcel gets 0, 0, then two null Parcelable markers, then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (title == null) {
            writeInt(0)
        } else {
            writeInt(1)
            title.writeToParcel(this, flags)
        }
        if (description == null) {
            writeInt(0)
        } else {
            writeInt(1)
            description.writeToParcel(this, flags)
        }
        // No flag is written here because writeParcelable records either null or the concrete
        // class, so the reader needs a class loader rather than a specific CREATOR.
        writeParcelable(image, flags)
        writeParcelable(action, flags)
        if (badge == null) {
            writeInt(0)
        } else {
            writeInt(1)
            badge.writeToParcel(this, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperAppUniversalWidgetScrollItemPayloadDto) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (action != other.action) return false
        if (badge != other.badge) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order with multiplier 31. An all-null item gives 0, and a
        // badge alone gives just the badge's hash.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SuperAppUniversalWidgetTypeScrollItemPayloadDto(title=$title, description=$description, image=$image, action=$action, badge=$badge)"

    class ScrollItemPayloadDtoCreator : Parcelable.Creator<SuperAppUniversalWidgetScrollItemPayloadDto> {
        /**
         * The untyped readParcelable(ClassLoader) is deprecated on newer Android versions. The
         * suppression keeps it, and this class's loader resolves the image and action classes.
         */
        @Suppress("DEPRECATION")
        override fun createFromParcel(source: Parcel): SuperAppUniversalWidgetScrollItemPayloadDto =
            SuperAppUniversalWidgetScrollItemPayloadDto(
                if (source.readInt() == 0) null else TextBlock.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else TextBlock.CREATOR.createFromParcel(source),
                source.readParcelable(SuperAppUniversalWidgetScrollItemPayloadDto::class.java.classLoader),
                source.readParcelable(SuperAppUniversalWidgetScrollItemPayloadDto::class.java.classLoader),
                if (source.readInt() == 0) null else SuperAppUniversalWidgetBaseBadgeDto.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int): Array<SuperAppUniversalWidgetScrollItemPayloadDto?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Static CREATOR field that Android looks up by name when recreating this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetScrollItemPayloadDto> = ScrollItemPayloadDtoCreator()
    }
}
