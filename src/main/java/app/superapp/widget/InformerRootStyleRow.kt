/*
 * Describes one row of an informer root style as three optional parts, left, middle and right, and
 * makes it Parcelable. Each part is written as an int marker: 0 for null, or 1 followed by the
 * part's own parcel data. The creator reads the parts back in the same left, middle, right order.
 * All constructor parameters default to null, so a row with no parts serializes as three zero
 * ints. equals and hashCode treat two rows as equal when every part matches, nulls included.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import app.daldenix.catalog.CatalogLabel
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetTypeInformerRootStyleRowLeftDto

public class InformerRootStyleRow(
    @field:SerializedName("left")
    private val left: SuperAppUniversalWidgetTypeInformerRootStyleRowLeftDto? = null,
    @field:SerializedName("middle")
    private val middle: InformerRowMiddle? = null,
    @field:SerializedName("right")
    private val right: CatalogLabel? = null
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // left, middle and right are private vals, so the smart casts in each else branch hold.
        if (left == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            left.writeToParcel(out, flags)
        }
        if (middle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            middle.writeToParcel(out, flags)
        }
        if (right == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            right.writeToParcel(out, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<InformerRootStyleRow> = InformerRootStyleRowCreator()
    }

    public class InformerRootStyleRowCreator : Parcelable.Creator<InformerRootStyleRow> {
        public override fun newArray(size: Int): Array<InformerRootStyleRow?> = arrayOfNulls(size)

        /**
         * Each readInt consumes the marker before deciding whether to decode the part. The three
         * arguments must stay in left, middle, right order to match writeToParcel.
         */
        public override fun createFromParcel(parcel: Parcel): InformerRootStyleRow = InformerRootStyleRow(
            left = if (parcel.readInt() == 0) null else SuperAppUniversalWidgetTypeInformerRootStyleRowLeftDto.CREATOR.createFromParcel(parcel),
            middle = if (parcel.readInt() == 0) null else InformerRowMiddle.CREATOR.createFromParcel(parcel),
            right = if (parcel.readInt() == 0) null else CatalogLabel.CREATOR.createFromParcel(parcel)
        )
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InformerRootStyleRow) return false

        if (left != other.left) return false
        if (middle != other.middle) return false
        if (right != other.right) return false

        return true
    }


    public override fun hashCode(): Int {
        // A row with all three parts null hashes to 0.
        var result = left?.hashCode() ?: 0
        result = 31 * result + (middle?.hashCode() ?: 0)
        result = 31 * result + (right?.hashCode() ?: 0)
        return result
    }


    public override fun toString(): String = buildString {
        append("SuperAppUniversalWidgetTypeInformerRootStyleRowDto(")
        append("left=$left")
        append(", ")
        append("middle=$middle")
        append(", ")
        append("right=$right")
        append(")")
    }
}
