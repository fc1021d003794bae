/*
 * Waits for the first layout pass after it is registered, then tries to show one menu hint near
 * the menu's anchor rectangle and marks hints as shown.
 */
package com.vk.superapp.browser.ui

import android.app.Activity
import android.view.View
import com.vk.core.util.Screen
import com.vk.superapp.browser.internal.ui.menu.VkBrowserMenuView

internal class MenuLayoutChangeListener(
    private val menu: VkBrowserMenuView,
    private val view: VkBrowserView,
    private val activity: Activity
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Because the listener removes itself first, it runs once even if later layouts change the
        // view again.
        v.removeOnLayoutChangeListener(this)
        // Rect.offset moves both top and bottom down by Screen.dp(4) and leaves left and right
        // unchanged.
        val invalidationArea = menu.getAnchorRect().apply { offset(0, Screen.dp(4)) }
        // Each hint is tried only if the previous one was not shown
        view.showPrimaryMenuHint(activity, invalidationArea)
            ?: view.showSecondaryMenuHint(activity, invalidationArea)
            ?: view.showTertiaryMenuHint(activity, invalidationArea)
            ?: view.showDefaultMenuHint(activity, invalidationArea)
        // This is set after the chain no matter which hint, if any, was shown.
        view.setMenuHintsShown(true)
    }

}
