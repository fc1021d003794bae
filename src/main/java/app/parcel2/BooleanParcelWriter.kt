package app.parcel2

import android.os.Parcel

/**
 * Writes a present nullable boolean: the presence flag, then 1 for true or 0 for false; the readers take
 * any nonzero int as true.
 */
object BooleanParcelWriter {
    @JvmStatic
    fun write(parcel: Parcel, flag: Int, value: Boolean) {
        parcel.writeInt(flag)
        parcel.writeInt(if (value) 1 else 0)
    }

    @JvmStatic
    fun writeBoolean(parcel: Parcel, flag: Int, value: Boolean) = write(parcel, flag, value)

    @JvmStatic
    fun writeWithFlag(parcel: Parcel, flag: Int, value: Boolean) = write(parcel, flag, value)
}
