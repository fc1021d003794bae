package app.parcel

import android.os.Parcel

/**
 * Writes the head of a list into a parcel and hands back the elements for the caller to write
 * one by one: the size.
 */
object ParcelListWriter3 {
    @JvmStatic
    fun <T> writeSizeAndIterate(list: Collection<T>, parcel: Parcel): Iterator<T> {
        parcel.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun <T> writeListAndGetIterator(list: Collection<T>, parcel: Parcel): Iterator<T> {
        parcel.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun <T> iterate(list: Collection<T>, parcel: Parcel): Iterator<T> {
        parcel.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun <T> writeList(list: Collection<T>, parcel: Parcel): Iterator<T> {
        parcel.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun <T> writeSize(list: Collection<T>, parcel: Parcel): Iterator<T> {
        parcel.writeInt(list.size)
        return list.iterator()
    }
}
