package app.parcel

import android.os.Parcel

/**
 * Writes the head of a list into a parcel and hands back the elements for the caller to write
 * one by one: the presence flag, then the size.
 */
object ParcelListWriter2 {
    @JvmStatic
    fun <T> writeHeader(parcel: Parcel, flag: Int, list: Collection<T>): Iterator<T> {
        parcel.writeInt(flag)
        parcel.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun <T> writeListHeader(parcel: Parcel, flag: Int, list: Collection<T>): Iterator<T> {
        parcel.writeInt(flag)
        parcel.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun <T> beginList(parcel: Parcel, flag: Int, list: Collection<T>): Iterator<T> {
        parcel.writeInt(flag)
        parcel.writeInt(list.size)
        return list.iterator()
    }
}
