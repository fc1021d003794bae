/*
 * Models one counter entry: a required counter text, optional title and subtitle blocks, and an
 * optional action, parceled field by field. counter is written with no presence marker because it
 * cannot be null, so the reader must decode it first, before any marker. title and subtitle use
 * the 0/1 marker scheme. The action goes through writeParcelable instead and is read back with
 * this class's ClassLoader. Equality and hashing cover all four fields.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetActionDto

public class CounterItem(
    @field:SerializedName("counter")
    private val counter: TextBlock,
    @field:SerializedName("title")
    private val title: TextBlock?,
    @field:SerializedName("subtitle")
    private val subtitle: TextBlock?,
    @field:SerializedName("action")
    private val action: SuperAppUniversalWidgetActionDto?
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // No marker comes before counter. Adding one here would need a matching readInt in
        // createFromParcel, or every later field would be read from the wrong position.
        counter.writeToParcel(out, flags)
        if (title == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            title.writeToParcel(out, flags)
        }
        if (subtitle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subtitle.writeToParcel(out, flags)
        }
        // writeParcelable accepts a null value itself, so no explicit 0/1 marker is written for
        // the action.
        out.writeParcelable(action, flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CounterItem> = CounterItemCreator()
    }

    public class CounterItemCreator : Parcelable.Creator<CounterItem> {
        public override fun newArray(size: Int): Array<CounterItem?> = arrayOfNulls(size)

        /**
         * Named arguments are evaluated in source order, which matches the write order: counter,
         * title marker, subtitle marker, then the action.
         */
        public override fun createFromParcel(parcel: Parcel): CounterItem = CounterItem(
            counter = TextBlock.CREATOR.createFromParcel(parcel),
            title = if (parcel.readInt() == 0) null else TextBlock.CREATOR.createFromParcel(parcel),
            subtitle = if (parcel.readInt() == 0) null else TextBlock.CREATOR.createFromParcel(parcel),
            action = parcel.readParcelable(CounterItem::class.java.classLoader)
        )
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CounterItem) return false

        if (counter != other.counter) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (action != other.action) return false

        return true
    }


    public override fun hashCode(): Int {
        // counter seeds the hash directly, with no null fallback, since it is never null.
        var result = counter.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }


    public override fun toString(): String = buildString {
        append("SuperAppUniversalWidgetTypeCounterItemDto(")
        append("counter=$counter")
        append(", ")
        append("title=$title")
        append(", ")
        append("subtitle=$subtitle")
        append(", ")
        append("action=$action")
        append(")")
    }
}
