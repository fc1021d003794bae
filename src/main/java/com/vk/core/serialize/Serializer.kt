/*
 * Wraps a Parcel so StreamParcelable types can write and read their fields in sequence. A type's
 * serializeTo runs from writeToParcel, and its Creator's createFromSerializer must read back the
 * same fields in the same order. Nullable numbers and lists carry a leading flag or size, so each
 * write needs its matching read method.
 */
package com.vk.core.serialize

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Writes and reads the fields of a [StreamParcelable] one after another over a [Parcel]: the reads must
 * come in the order of the writes. Null values of nullable numbers are written as a flag first.
 */
class Serializer(private val parcel: Parcel) {

    fun writeString(value: String?) = parcel.writeString(value)

    fun readString(): String? = parcel.readString()

    fun writeInt(value: Int) = parcel.writeInt(value)

    fun readInt(): Int = parcel.readInt()

    fun writeLong(value: Long) = parcel.writeLong(value)

    fun readLong(): Long = parcel.readLong()

    fun writeByte(value: Byte) = parcel.writeByte(value)

    /**
     * Booleans take a whole int, 1 or 0; readBoolean treats any non-zero int as true.
     */
    fun writeBoolean(value: Boolean) = parcel.writeInt(if (value) 1 else 0)

    fun readBoolean(): Boolean = parcel.readInt() != 0

    /**
     * The flag goes first: 5 is written as the ints 1 and 5, and null as the single int 0, so only
     * readNullableInt reads it back correctly.
     */
    fun writeNullableInt(value: Int?) {
        writeBoolean(value != null)
        if (value != null) writeInt(value)
    }

    fun readNullableInt(): Int? = if (readBoolean()) readInt() else null

    fun writeIntOrNull(value: Int?) = writeNullableInt(value)

    fun readIntOrNull(): Int? = readNullableInt()

    fun writeNullableLong(value: Long?) {
        writeBoolean(value != null)
        if (value != null) writeLong(value)
    }

    fun readNullableLong(): Long? = if (readBoolean()) readLong() else null

    fun writeStringList(value: List<String>?) = parcel.writeStringList(value)

    /**
     * Pairs with writeStringList: a null list comes back as null, and any other list is copied
     * into an array.
     */
    fun readStringArray(): Array<String>? = parcel.createStringArrayList()?.toTypedArray()

    fun writeParcelable(value: Parcelable?) = parcel.writeParcelable(value, 0)

    /**
     * The cast is unchecked, so a wrong T only fails where the caller uses the value.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun <T : Parcelable> readParcelable(loader: ClassLoader?): T? = parcel.readParcelable<Parcelable>(loader) as T?

    fun writeStreamParcelable(value: StreamParcelable?) = writeParcelable(value)

    fun <T : StreamParcelable> readStreamParcelable(loader: ClassLoader?): T? = readParcelable(loader)

    fun writeBundle(value: Bundle?) = parcel.writeBundle(value)

    fun readBundle(loader: ClassLoader?): Bundle? = parcel.readBundle(loader)

    fun writeParcelableList(value: List<Parcelable>?) = writeList(value)

    fun <T : Parcelable> readParcelableList(loader: ClassLoader?): ArrayList<T>? = readList(loader)

    fun writeSerializableList(value: List<StreamParcelable>?) = writeList(value)

    fun <T : StreamParcelable> readSerializableList(loader: ClassLoader?): ArrayList<T>? = readList(loader)

    fun <T : StreamParcelable> readSerializableList(cls: Class<T>): ArrayList<T>? = readList(cls.classLoader)

    /**
     * The size comes first, -1 for a null list; two items give 2 and then each parcelable in turn.
     */
    fun writeList(value: List<Parcelable>?) {
        writeInt(value?.size ?: -1)
        value?.forEach { writeParcelable(it) }
    }

    /**
     * A negative size means the list was null; an element read back as null throws through the
     * non-null assertion.
     */
    fun <T : Parcelable> readList(loader: ClassLoader?): ArrayList<T>? {
        val size = readInt()
        if (size < 0) return null
        return ArrayList<T>(size).apply { repeat(size) { add(readParcelable<T>(loader)!!) } }
    }

    /** A Parcelable that writes itself through a [Serializer]. */
    interface StreamParcelable : Parcelable {
        fun serializeTo(s: Serializer)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = serializeTo(Serializer(dest))
    }

    interface Serializable2 : StreamParcelable

    abstract class StreamParcelableAdapter : StreamParcelable

    abstract class BaseSerializable : StreamParcelable

    /** Makes the object back from what its [StreamParcelable.serializeTo] wrote. */
    interface Creator<T> : Parcelable.Creator<T> {
        // an implementation overrides one of the two
        fun createFromSerializer(s: Serializer): T = create(s)

        /**
         * Each default calls the other, so an implementation that overrides neither recurses until
         * the stack overflows.
         */
        fun create(s: Serializer): T = createFromSerializer(s)

        override fun createFromParcel(source: Parcel): T = createFromSerializer(Serializer(source))
    }
}
