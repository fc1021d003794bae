package com.vk.core.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.util.TypedValue
import android.view.WindowManager
import kotlin.math.roundToInt

/**
 * Screen sizes: dp and sp turned into pixels by the display's density, and the orientation and size class
 * of a context's screen.
 */
object Screen {
    private val metrics get() = Resources.getSystem().displayMetrics

    /** [dp] in pixels, unrounded. */
    @JvmStatic
    fun c(dp: Int): Float = dp * metrics.density

    @JvmStatic
    fun dp(dp: Int): Int = (dp * metrics.density).roundToInt()

    @JvmStatic
    fun dp(dp: Float): Int = (dp * metrics.density).roundToInt()

    @JvmStatic
    fun dpFloat(dp: Float): Float = dp * metrics.density

    @JvmStatic
    fun sp(sp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics).roundToInt()

    @JvmStatic
    fun isPortrait(context: Context): Boolean =
        context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

    /** The size of a context's display in pixels. */
    @JvmStatic
    fun i(context: Context): Point =
        context.resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }

    /** A screen whose smaller side is at least 600dp. */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun setKeepScreenOn(activity: Activity, keepOn: Boolean) {
        if (keepOn) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
