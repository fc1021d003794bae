/*
 * Context helpers for themed attribute lookup, tinted drawables, permission checks and finding the
 * Activity behind a wrapped Context. The theme lookups share one thread-local TypedValue rather
 * than allocating one per call. findActivity unwraps ContextWrapper layers, and
 * startActivitySafely relies on it to decide whether a new task flag is needed.
 */
package com.vk.core.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import drawables.DrawableResolver

private val mainHandlerLazy: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
/**
 * Each thread gets its own TypedValue, so resolves running on different threads do not overwrite
 * each other's result.
 */
private val typedValueHolder = object : ThreadLocal<TypedValue>() {
    override fun initialValue(): TypedValue = TypedValue()
}
private val typedValue: TypedValue get() = typedValueHolder.get()!!

fun getActivity(context: Context): Activity? {
    return context.findActivity()
}

/**
 * No-op when the drawable is not a LayerDrawable or has no layer with that id; SRC_ATOP paints the
 * color only where the layer is opaque.
 */
fun Drawable.tintLayer(layer: Int, color: Int) {
    (this as? LayerDrawable)
        ?.findDrawableByLayerId(layer)
        ?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}

fun Context.getColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.getTintedDrawable(@DrawableRes id: Int, @ColorInt colorInt: Int): Drawable {
    // Throws if the resource resolves to null; mutate() keeps the tint from reaching other
    // drawables that share the same constant state.
    val tintedDrawable = DrawableCompat.wrap(getDrawableCompat(id)!!).mutate()
    DrawableCompat.setTint(tintedDrawable, colorInt)
    return tintedDrawable
}

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? {
    return DrawableResolver.getDrawable(this, id)
}

fun Context.getTintedDrawableByAttr(@DrawableRes id: Int, @AttrRes colorId: Int): Drawable {
    return getTintedDrawable(id, resolveColor(colorId))
}

fun Context.getLayoutInflater(): LayoutInflater {
    return getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
}

/**
 * The quantity both selects the plural form and fills the format argument, e.g. 3 with "%d items"
 * gives "3 items".
 */
fun Context.getQuantityString2(@PluralsRes stringId: Int, quantity: Int): String {
    return resources.getQuantityString(stringId, quantity, quantity)
}

/**
 * A null context or a RuntimeException from the check both count as not granted.
 */
fun Context?.hasPermission(permission: String): Boolean {
    if (this == null) return false
    return try {
        checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    } catch (ignore: RuntimeException) {
        false
    }
}

fun Context.resolveColor(@AttrRes resId: Int): Int {
    return resolveInt(resId)
}

fun Context.resolveColorStateList(@AttrRes resId: Int): ColorStateList {
    // The resulting list has one color for every state.
    return ColorStateList.valueOf(resolveInt(resId))
}

fun Context.resolveDrawable(resId: Int): Drawable? {
    // A missing attribute gives null; references are resolved, so resourceId points at the final
    // drawable.
    return if (theme.resolveAttribute(resId, typedValue, true))
        getDrawableCompat(typedValue.resourceId)
    else
        null
}

fun Context.resolveInt(resId: Int): Int {
    // A missing attribute gives 0, which for a color equals transparent and cannot be told apart
    // from a real 0.
    return if (theme.resolveAttribute(resId, typedValue, true))
        typedValue.data
    else
        0
}

fun Context.startActivitySafely(intent: Intent) {
    val activity = findActivity()
    // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context such as an
    // Application.
    if (activity == null) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    (activity ?: this).startActivity(intent)
}

fun Context.findActivity(): Activity? {
    var context = this
    while (true) {
        // Activity must be checked first because an Activity is itself a ContextWrapper; an
        // unwrapped base that is neither ends the search with null.
        when (context) {
            is Activity -> return context
            is ContextWrapper -> context = context.baseContext
            else -> return null
        }
    }
}

fun Context.requireActivity(): Activity {
    // Throws a NullPointerException when no Activity wraps this context.
    return findActivity()!!
}
