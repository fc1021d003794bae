/*
 * Carries the query parameters for the previous and next pages plus an optional page count, parsed
 * by Gson, and writes them to a Parcel and rebuilds them from one. The writer and the Creator must
 * agree field by field in the order prev, next, count: each value starts with a presence int, and
 * a present map then gives its entry count followed by key and value string pairs.
 */
package ru.meltenex.sunlight.network.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("prev_page_params")
    val prevPage: Map<String, String>?,
    @SerializedName("next_page_params")
    val nextPage: Map<String, String>?,
    @SerializedName("page_count")
    val pageCount: Int? = null,
) : Parcelable, Serializable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the property into a local lets the compiler smart-cast it to non-null in the
        // else branch.
        val prevPage = prevPage
        if (prevPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the entries so the reader knows how many key/value pairs to
            // read.
            dest.writeInt(prevPage.size)
            for ((key, value) in prevPage) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        val nextPage = nextPage
        if (nextPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nextPage.size)
            for ((key, value) in nextPage) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        val pageCount = pageCount
        if (pageCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Pagination> {
        /**
         * Covers the casts of the nullable-typed maps to Map<String, String> below, which do not
         * check the entries at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Pagination {
            val prevPage: LinkedHashMap<String?, String?>?
            if (parcel.readInt() == 0) {
                prevPage = null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written and is sized up front
                // to the stored count.
                prevPage = LinkedHashMap(size)
                for (index in 0 until size) {
                    // Key is read before value, matching the writer; readString may return null,
                    // hence the nullable map types.
                    prevPage[parcel.readString()] = parcel.readString()
                }
            }
            val nextPage: LinkedHashMap<String?, String?>?
            if (parcel.readInt() == 0) {
                nextPage = null
            } else {
                val size = parcel.readInt()
                nextPage = LinkedHashMap(size)
                for (index in 0 until size) {
                    nextPage[parcel.readString()] = parcel.readString()
                }
            }
            // Presence flag, then value: a written 1 then 5 gives pageCount 5, while a lone 0
            // gives null.
            val pageCount = if (parcel.readInt() != 0) parcel.readInt() else null
            return Pagination(
                prevPage as Map<String, String>?,
                nextPage as Map<String, String>?,
                pageCount,
            )
        }

        override fun newArray(size: Int): Array<Pagination?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pagination> = Creator()
    }
}
