package lists

import android.os.Parcel

/**
 * Writes the size of a list into a parcel and hands back its elements for the caller to write one by one.
 */
object ListParcelWriter {
    @JvmStatic
    fun <T> writeList(list: Collection<T>, parcel: Parcel): Iterator<T> {
        parcel.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun <T> iterateWithSize(list: Collection<T>, parcel: Parcel): Iterator<T> = writeList(list, parcel)
}
