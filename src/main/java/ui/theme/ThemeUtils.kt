/*
 * Resolves theme attributes to colors and applies them to text, images, drawables and the window's
 * navigation bar. resolveThemeColor is the shared step: the tinting helpers and the tablet path of
 * setNavigationBarColor read colors through it. Its one TypedValue, held by the object, is
 * overwritten on every lookup, so the field only ever holds the latest result. Drawables are
 * loaded through DrawableLoader.
 */
package ui.theme

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.vk.core.util.ColorUtils
import com.vk.core.util.DeviceUtils
import compat.DrawableLoader
import graphics.TintedDrawable
import app.resources14.ButtonColorIds
import resources.ColorIds

object ThemeUtils {
    private val typedValue = TypedValue()

    val theme: ThemeCallbacks?
        get() = null

    fun attachActivity(activity: Activity) = Unit

    fun addObserver(observer: ThemeCallbacks.BottomSheetCallback): Unit? = null

    fun removeObserver(observer: ThemeCallbacks.BottomSheetCallback): Unit? = null

    @JvmStatic
    fun getBlackColor(resId: Int): Int = Color.BLACK

    /**
     * Passing true follows attribute references to the final value. An attribute the theme lacks
     * yields 0, the same Int as fully transparent black, so callers cannot tell the two apart.
     */
    @JvmStatic
    fun resolveThemeColor(context: Context, @AttrRes themeAttr: Int): Int =
        if (context.theme.resolveAttribute(themeAttr, typedValue, true)) typedValue.data else 0

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? = DrawableLoader.load(context, resId)

    @JvmStatic
    fun getTintedDrawable(context: Context, @DrawableRes drawableId: Int, @AttrRes attrColorId: Int): Drawable {
        val drawable = DrawableLoader.load(context, drawableId)
        val color = resolveThemeColor(context, attrColorId)
        return TintedDrawable(drawable, color)
    }

    // Attribute values written as "?<id>" yield that id; anything else yields 0.
    @JvmStatic
    fun parseAttrReference(set: AttributeSet, attr: String): Int {
        // Reads the attribute from the app's own resource namespace, not the android: namespace.
        val value = set.getAttributeValue("http://schemas.android.com/apk/res-auto", attr)
        // Every ? is stripped before parsing, so "?2130903040" gives 2130903040 and a plain "12"
        // gives 0, while a named reference such as "?attr/foo" makes toInt throw
        // NumberFormatException.
        return if (value != null && value.contains("?")) value.replace("?", "").toInt() else 0
    }

    fun TextView.setTextColorFromTheme(@AttrRes colorAttrResId: Int) {
        setTextColor(resolveThemeColor(context, colorAttrResId))
    }

    fun tintImageDrawable(imageView: ImageView, @DrawableRes drawableRes: Int, @AttrRes colorAttrResId: Int) {
        // The !! throws if the resource cannot be loaded. mutate gives this image its own drawable
        // state, so the tint does not spread to other users of the same resource.
        val drawable = DrawableLoader.load(imageView.context, drawableRes)!!.mutate()
        DrawableCompat.setTint(drawable, resolveThemeColor(imageView.context, colorAttrResId))
        imageView.setImageDrawable(drawable)
    }

    fun setNavigationBarColor(window: Window?, @ColorInt color: Int) {
        window ?: return

        // Phones ignore the color argument and always get the vk_black color resource, with the
        // light-icon flag left as it was.
        if (!DeviceUtils.isTablet()) {
            window.navigationBarColor = ContextCompat.getColor(window.context, ColorIds.vk_black)
            return
        }

        val decorView = window.decorView
        // The current flags are read first so that only the light navigation bar bit changes and
        // all other system UI bits survive.
        var flags = decorView.systemUiVisibility
        window.navigationBarColor = color

        // A transparent color falls back to the page background to pick the icon style.
        val colorIsLight = if (color == 0) {
            val backgroundPage = resolveThemeColor(window.context, ButtonColorIds.vk_background_page)
            ColorUtils.isLight(backgroundPage)
        } else {
            ColorUtils.isLight(color)
        }

        // A light color sets the flag that asks for dark navigation icons; a dark one clears just
        // that bit with an and-not mask.
        flags = if (colorIsLight) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }

        decorView.systemUiVisibility = flags
    }
}
