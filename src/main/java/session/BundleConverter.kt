/*
 * Copies every map entry into a Bundle, choosing the typed put call from each value's runtime
 * type; it fills a fresh Bundle by default, or the one passed in, overwriting matching keys.
 */
package session

import android.os.Bundle
import android.os.Parcelable
import app.analytics5.AnalyticsListHolder
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
public fun <V> Map<String, V>.toBundle(bundle: Bundle = Bundle()): Bundle = bundle.apply {
    // Branch order settles overlaps: Bundle is caught before Parcelable, and String goes through
    // CharSequence before Serializable. Long and Boolean have no branch and reach putSerializable,
    // so 5L is stored as a Serializable. A null value matches no branch and throws.
    forEach { (key, value) ->
        when (value) {
            is AnalyticsListHolder -> putParcelableArray(key, value.toBundles() as Array<Parcelable>)
            is Bundle -> putBundle(key, value)
            is Byte -> putByte(key, value)
            is ByteArray -> putByteArray(key, value)
            is Char -> putChar(key, value)
            is CharArray -> putCharArray(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is FloatArray -> putFloatArray(key, value)
            is Int -> putInt(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            is Short -> putShort(key, value)
            is ShortArray -> putShortArray(key, value)
            else -> throw IllegalArgumentException("$value is of a type that is not currently supported")
        }
    }
}
