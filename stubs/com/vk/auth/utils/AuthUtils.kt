// Stand-in for the VK sign-in SDK's helpers (com.vk.auth.utils.AuthUtils, buildApiUrl), which no registry
// serves: the user agent that the API config sends (the platform's HTTP agent), no anonymous token
// provider (anonymous tokens need VK's servers), the URL of the API's methods on a domain, and whether a
// screen's background is light, with the light status and navigation bar flags that go with it; hiding and showing the keyboard (also on a close).
package com.vk.auth.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.graphics.ColorUtils

object AuthUtils {
    fun getUserAgent(): String = System.getProperty("http.agent") ?: "Android"

    fun getAnonymousTokenProvider(context: Context): Any? = null

    /** A view with no plain colour background counts as light. */
    fun isLightBackground(view: View?): Boolean {
        val color = (view?.background as? ColorDrawable)?.color ?: return true
        return ColorUtils.calculateLuminance(color) >= 0.5
    }

    /** Hides the soft keyboard from the focused view of the context's activity. */
    fun hideKeyboard(context: Context) {
        val view = (context as? Activity)?.currentFocus ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Leaving a screen by its close icon: the keyboard goes (what else the SDK does here no file tells). */
    fun handleExit(context: Context) = hideKeyboard(context)

    /** Focuses the view and shows the soft keyboard for it. */
    fun showKeyboard(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }

    @Suppress("DEPRECATION")
    fun setLightStatusBar(view: View?, light: Boolean) = setUiFlag(view, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light)

    @Suppress("DEPRECATION")
    fun setLightNavigationBar(view: View?, light: Boolean) = setUiFlag(view, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light)

    @Suppress("DEPRECATION")
    private fun setUiFlag(view: View?, flag: Int, on: Boolean) {
        view ?: return
        view.systemUiVisibility = if (on) view.systemUiVisibility or flag else view.systemUiVisibility and flag.inv()
    }

    fun dpToPx(dp: Float): Int = com.vk.core.util.Screen.dp(dp)
}

fun buildApiUrl(domain: String): String = "https://$domain/method/"
