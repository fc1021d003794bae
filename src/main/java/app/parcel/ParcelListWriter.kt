package app.parcel

import android.os.Parcel

/**
 * Writes the head of a list into a parcel and hands back the elements for the caller to write
 * one by one: the (parcel, flag, list) form writes the presence flag and then the size; the (list, parcel) form writes the size only.
 */
object ParcelListWriter {
    @JvmStatic
    fun <T> writeList(parcel: Parcel, flag: Int, list: Collection<T>): Iterator<T> {
        parcel.writeInt(flag)
        parcel.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun <T> writeSizeAndIterate(list: Collection<T>, parcel: Parcel): Iterator<T> {
        parcel.writeInt(list.size)
        return list.iterator()
    }
}
