/*
 * Exposes the package's top-level Context and number helpers as @JvmStatic members of one object,
 * so Java can call them statically. Each member only forwards its arguments and adds no logic of
 * its own.
 */
package ru.meltenex.sunlight.extensions

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The context helpers of ContextUtils.kt under the static form in which many callers name them
 * (ContextUtils.dpToPixels(context, 10f), ...).
 */
object ContextUtils {

    /**
     * JvmName is needed because the getter's default JVM name, getSystemScreenWidth, would clash
     * with the function below.
     */
    val systemScreenWidth: Int
        @JvmName("systemScreenWidth") get() = getSystemScreenWidth()

    /**
     * The package-qualified call reaches the top-level function; an unqualified call would resolve
     * to this member and recurse forever.
     */
    @JvmStatic
    fun getSystemScreenWidth(): Int = ru.meltenex.sunlight.extensions.getSystemScreenWidth()

    @JvmStatic
    fun dpToPixels(context: Context, dp: Float): Int = context.dpToPixels(dp)

    @JvmStatic
    fun dpToPixelsSystem(dp: Int): Int = dp.dpToPixelsSystem()

    @JvmStatic
    fun dpToPixelsSystemFloat(dp: Float): Float = dp.dpToPixelsSystemFloat()

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = context.getColor(colorRes)

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = context.getDrawable(id)

    @JvmStatic
    fun getThemeColor(context: Context, attrColor: Int): Int = context.getThemeColor(attrColor)

    @JvmStatic
    fun getThemeDrawable(context: Context, resAttr: Int): Drawable? = context.getThemeDrawable(resAttr)

    @JvmStatic
    fun getPicturesDirectory(context: Context): String = context.getPicturesDirectory()

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean = context.hasLocationPermission()

    /**
     * Accepts a null context and passes it to the nullable-receiver extension.
     */
    @JvmStatic
    fun isContextAlive(context: Context?): Boolean = context.isContextAlive()

    /**
     * Forwards to an extension property, not a function.
     */
    @JvmStatic
    fun isGestureNavigationEnabled(context: Context): Boolean = context.isGestureNavigationEnabled

    @JvmStatic
    fun isGooglePlayServicesAvailable(context: Context): Boolean = context.isGooglePlayServicesAvailable()

    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean = context.isNotificationEnabled()

    @JvmStatic
    fun shareText(context: Context, text: String?, files: List<String>?, filesUrl: List<String>?) =
        context.shareText(text, files, filesUrl)
}
