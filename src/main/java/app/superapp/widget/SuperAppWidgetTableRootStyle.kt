/*
 * Describes a table's root style as a list of integer sizes and a list of column styles, read from
 * JSON through Gson. The parcel form is two length-prefixed sequences, sizes first and columns
 * second, with each column written and read through SuperAppWidgetTableColumnStyle's own layout.
 * Nothing here ties the number of sizes to the number of columns.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SuperAppWidgetTableRootStyle(
    @SerializedName("sizes")
    private val sizes: List<Int>,
    @SerializedName("columns")
    private val columns: List<SuperAppWidgetTableColumnStyle>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperAppWidgetTableRootStyle) return false

        if (sizes != other.sizes) return false
        if (columns != other.columns) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sizes.hashCode()
        result = 31 * result + columns.hashCode()
        return result
    }

    override fun toString(): String {
        return "SuperAppUniversalWidgetTypeTableRootStyleDto(sizes=$sizes, columns=$columns)"
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // For example, sizes [2, 1] and one column write the ints 2, 2, 1, then 1 for the column
        // count, followed by that column's data.
        val size = sizes.size
        parcel.writeInt(size)
        for (intValue in sizes) {
            parcel.writeInt(intValue)
        }
        val size2 = columns.size
        parcel.writeInt(size2)
        for (column in columns) {
            column.writeToParcel(parcel, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<SuperAppWidgetTableRootStyle> {
        override fun createFromParcel(parcel: Parcel): SuperAppWidgetTableRootStyle {
            // The stored count presizes each ArrayList and drives the loop, so a count of 0 gives
            // an empty list rather than null.
            val size = parcel.readInt()
            val mutableList = ArrayList<Int>(size)
            for (pos in 0 until size) {
                mutableList.add(parcel.readInt())
            }
            val size2 = parcel.readInt()
            val mutableList2 = ArrayList<SuperAppWidgetTableColumnStyle>(size2)
            for (pos2 in 0 until size2) {
                mutableList2.add(
                    SuperAppWidgetTableColumnStyle.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
            return SuperAppWidgetTableRootStyle(mutableList, mutableList2)
        }

        override fun newArray(i: Int): Array<SuperAppWidgetTableRootStyle?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppWidgetTableRootStyle> = ParcelCreator()
    }
}
