/*
 * Holds the middle part of an informer row (a required title, optional subtitle and second
 * subtitle, avatar images, one button and a button list) as filled by Gson from the SerializedName
 * keys, and moves it through Android Parcels. writeToParcel and
 * InformerRowMiddleDtoCreator.createFromParcel must handle the six fields in the same order. Title
 * comes first with no flag, and each nullable value follows behind an int flag where 0 means null.
 * Lists are written through ParcelListWriter and read back with a running index until it equals
 * the size read first.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassParcelableListReader
import app.parcel.CreatorListReader
import app.parcel.ParcelListWriter
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetImageBlockDto

class SuperAppUniversalWidgetInformerRowMiddleDto(
    @SerializedName("title")
    private val title: TextBlock,
    @SerializedName("subtitle")
    private val subtitle: TextBlock?,
    @SerializedName("second_subtitle")
    private val secondSubtitle: TextBlock?,
    @SerializedName("avatars")
    private val avatars: List<SuperAppUniversalWidgetImageBlockDto>?,
    @SerializedName("button")
    private val button: Button2?,
    @SerializedName("buttons")
    private val buttons: List<Button2>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Title is written without a presence flag because the constructor makes it non-null, and
     * every later field gets a leading 0 or 1. For example, a null subtitle with a set
     * secondSubtitle gives the title bytes, then 0, then 1, then the secondSubtitle bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        title.writeToParcel(this, flags)
        if (subtitle == null) {
            writeInt(0)
        } else {
            writeInt(1)
            subtitle.writeToParcel(this, flags)
        }
        if (secondSubtitle == null) {
            writeInt(0)
        } else {
            writeInt(1)
            secondSubtitle.writeToParcel(this, flags)
        }
        if (avatars == null) {
            writeInt(0)
        } else {
            // The flag value 1 goes into writeList along with the list, and the returned iterator
            // is then drained so each avatar is written with writeParcelable.
            val iterator = ParcelListWriter.writeList(this, 1, avatars)
            while (iterator.hasNext()) {
                writeParcelable(iterator.next() as Parcelable, flags)
            }
        }
        if (button == null) {
            writeInt(0)
        } else {
            writeInt(1)
            button.writeToParcel(this, flags)
        }
        if (buttons == null) {
            writeInt(0)
        } else {
            // Buttons use their own writeToParcel rather than writeParcelable, so no class name
            // precedes them and the reader must rebuild them through Button2.CREATOR.
            val iterator = ParcelListWriter.writeList(this, 1, buttons)
            while (iterator.hasNext()) {
                (iterator.next() as Button2).writeToParcel(this, flags)
            }
        }
    }

    /**
     * Lists compare element by element in order, so two rows with the same avatars in a different
     * order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperAppUniversalWidgetInformerRowMiddleDto) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (secondSubtitle != other.secondSubtitle) return false
        if (avatars != other.avatars) return false
        if (button != other.button) return false
        if (buttons != other.buttons) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, and null counts as 0. With
        // only title set, the result is title.hashCode() times 31^5 = 28629151, wrapping on Int
        // overflow.
        var result = title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (secondSubtitle?.hashCode() ?: 0)
        result = 31 * result + (avatars?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (buttons?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SuperAppUniversalWidgetTypeInformerRowMiddleDto(title=$title, subtitle=$subtitle, secondSubtitle=$secondSubtitle, avatars=$avatars, button=$button, buttons=$buttons)"

    class InformerRowMiddleDtoCreator : Parcelable.Creator<SuperAppUniversalWidgetInformerRowMiddleDto> {
        override fun createFromParcel(source: Parcel): SuperAppUniversalWidgetInformerRowMiddleDto = with(source) {
            SuperAppUniversalWidgetInformerRowMiddleDto(
                TextBlock.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else TextBlock.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else TextBlock.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else {
                    // The size follows right after the presence flag, and the list is pre-sized to
                    // it. The loop ends only when the returned index reaches that size, so each
                    // helper call must advance it. A size of 0 skips the loop and yields an empty
                    // list, which is distinct from the null case.
                    val size = readInt()
                    val list = ArrayList<SuperAppUniversalWidgetImageBlockDto>(size)
                    var index = 0
                    while (index != size) {
                        index = ClassParcelableListReader.readClassInto(
                            SuperAppUniversalWidgetInformerRowMiddleDto::class.java, this, list, index, 1
                        )
                    }
                    list
                },
                if (readInt() == 0) null else Button2.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else {
                    val size = readInt()
                    val list = ArrayList<Button2>(size)
                    var index = 0
                    while (index != size) {
                        index = CreatorListReader.readCreatorList(Button2.CREATOR, this, list, index, 1)
                    }
                    list
                }
            )
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<SuperAppUniversalWidgetInformerRowMiddleDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetInformerRowMiddleDto> = InformerRowMiddleDtoCreator()
    }
}
