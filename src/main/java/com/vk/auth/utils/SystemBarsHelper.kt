/*
 * Wires a fragment's view into an edge-to-edge layout and colors the system bars to match it.
 * installInsetsListener sends every insets pass through convertInsets into KeyboardInsetsTracker,
 * so keyboard listeners elsewhere only receive events once it is installed. refreshSystemBars and
 * onHiddenChanged choose light or dark bar icons from the fragment view's background. Subclasses
 * may override the two color hooks.
 */
package com.vk.auth.utils

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.Fragment

open class SystemBarsHelper(
    private val fragment: Fragment
) {

    // Insets

    fun installInsetsListener(view: View) {
        // The listener replaces the view's own insets handling, so onInsetsApplied calls
        // view.onApplyWindowInsets itself and passes the original insets through unchanged.
        view.setOnApplyWindowInsetsListener { v: View, insets: WindowInsets ->
            v.onInsetsApplied(view, insets)
            insets
        }
        // These layout flags let content draw under the status and navigation bars.
        view.fitsSystemWindows = true
        @Suppress("DEPRECATION")
        view.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun applyKeyboardInsets(insets: Rect): Rect {
        KeyboardInsetsTracker.updateInsets(insets)
        return insets
    }

    fun convertInsets(insets: WindowInsets): Rect {
        // Only the system window insets are kept, in the order left, top, right, bottom.
        val root = Rect(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
        return applyKeyboardInsets(root)
    }

    // Callbacks

    private fun View.onInsetsApplied(view: View, insets: WindowInsets): WindowInsets {
        convertInsets(insets)
        view.onApplyWindowInsets(insets)
        return insets
    }

    fun refreshSystemBars() {
        val isLightBg = AuthUtils.isLightBackground(fragment.view)
        applyStatusBarColor(isLightBg)
        applyNavigationBarColor(isLightBg)
        // Requests a new insets pass so the tracker gets current values after the refresh.
        fragment.view?.requestApplyInsets()
    }

    fun onHiddenChanged(hidden: Boolean) {
        // Colors are reapplied only when the fragment becomes visible. Unlike refreshSystemBars,
        // no new insets pass is requested.
        if (!hidden) {
            val isLightBg = AuthUtils.isLightBackground(fragment.view)
            applyStatusBarColor(isLightBg)
            applyNavigationBarColor(isLightBg)
        }
    }

    // Other

    protected open fun applyStatusBarColor(isBackgroundLight: Boolean) {
        applyLightStatusBar(isBackgroundLight)

        fragment.activity?.window?.apply {
            // The status bar is made transparent so the fragment's own background shows under it.
            statusBarColor = Color.TRANSPARENT
        }
    }

    protected open fun applyNavigationBarColor(isBackgroundLight: Boolean) {
        applyLightNavigation(isBackgroundLight)

        fragment.activity?.window?.apply {
            val drawable = fragment.view?.background as? ColorDrawable
            // Only a plain color background is copied to the navigation bar and the window
            // background. Any other drawable leaves both unchanged.
            if (drawable != null) {
                val color = drawable.color
                navigationBarColor = color
                setBackgroundDrawable(ColorDrawable(color))
            }
        }
    }

    protected fun applyLightStatusBar(isBackgroundLight: Boolean) {
        AuthUtils.setLightStatusBar(fragment.view, isBackgroundLight)
    }

    protected fun applyLightNavigation(isBackgroundLight: Boolean) {
        AuthUtils.setLightNavigationBar(fragment.view, isBackgroundLight)
    }

}
