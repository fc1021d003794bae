/*
 * Describes one table cell with an optional title, subtitle, image, action and user stack, as
 * filled by Gson and sent through Android Parcels. Title, subtitle and userStack are each preceded
 * by an int flag (0 for null, 1 for present) and rebuilt with their own CREATOR. Image and action
 * go through writeParcelable and readParcelable, so their class is recorded in the parcel and
 * resolved with this class's loader. TableCellPayloadDtoCreator reads in exactly the order
 * writeToParcel writes, and changing one side alone misreads every following field.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetActionDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetImageBlockDto

class SuperAppUniversalWidgetTableCellPayloadDto(
    @SerializedName("title")
    private val title: TextBlock? = null,
    @SerializedName("subtitle")
    private val subtitle: TextBlock? = null,
    @SerializedName("image")
    private val image: SuperAppUniversalWidgetImageBlockDto? = null,
    @SerializedName("action")
    private val action: SuperAppUniversalWidgetActionDto? = null,
    @SerializedName("user_stack")
    private val userStack: SuperAppWidgetUserStackBasePayload? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: a set title with all else null writes 1, the title bytes, 0, a null marker, another
     * null marker, then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (title == null) {
            writeInt(0)
        } else {
            writeInt(1)
            title.writeToParcel(this, flags)
        }
        if (subtitle == null) {
            writeInt(0)
        } else {
            writeInt(1)
            subtitle.writeToParcel(this, flags)
        }
        writeParcelable(image, flags)
        writeParcelable(action, flags)
        // userStack uses its own writeToParcel with no class name, so it can only be read back
        // through SuperAppWidgetUserStackBasePayload.CREATOR.
        if (userStack == null) {
            writeInt(0)
        } else {
            writeInt(1)
            userStack.writeToParcel(this, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperAppUniversalWidgetTableCellPayloadDto) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (image != other.image) return false
        if (action != other.action) return false
        if (userStack != other.userStack) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses multiplier 31 in declaration order, and nulls contribute 0. With only userStack
        // set, the result equals userStack's hash, since 31*0 plus that hash is the hash itself.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (userStack?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SuperAppUniversalWidgetTypeTableCellPayloadDto(title=$title, subtitle=$subtitle, image=$image, action=$action, userStack=$userStack)"

    class TableCellPayloadDtoCreator : Parcelable.Creator<SuperAppUniversalWidgetTableCellPayloadDto> {
        /**
         * The untyped readParcelable is deprecated on newer Android versions, and the suppression
         * keeps it. A missing image or action comes back as null through the marker that
         * writeParcelable left.
         */
        @Suppress("DEPRECATION")
        override fun createFromParcel(source: Parcel): SuperAppUniversalWidgetTableCellPayloadDto =
            SuperAppUniversalWidgetTableCellPayloadDto(
                if (source.readInt() == 0) null else TextBlock.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else TextBlock.CREATOR.createFromParcel(source),
                source.readParcelable(SuperAppUniversalWidgetTableCellPayloadDto::class.java.classLoader),
                source.readParcelable(SuperAppUniversalWidgetTableCellPayloadDto::class.java.classLoader),
                if (source.readInt() == 0) null else SuperAppWidgetUserStackBasePayload.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int): Array<SuperAppUniversalWidgetTableCellPayloadDto?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field so Android can find CREATOR by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetTableCellPayloadDto> = TableCellPayloadDtoCreator()
    }
}
