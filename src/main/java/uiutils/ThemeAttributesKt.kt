/*
 * Resolves a theme attribute to the raw data of its resolved value.
 */
package uiutils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * Each thread gets its own TypedValue, so concurrent calls never share one instance.
 */
private val typedValueHolder = object : ThreadLocal<TypedValue>() {
	override fun initialValue(): TypedValue {
		return TypedValue()
	}
}

internal fun @receiver:AttrRes Int.resolveAttributeData(context: Context) = with(typedValueHolder.get()!!) {
	// The boolean result is not checked, so data is returned whether or not the attribute
	// resolved.
	context.theme.resolveAttribute(this@resolveAttributeData, this, true)
	data
}
