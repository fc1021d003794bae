/*
 * Bridges VkBrowserView video fullscreen events to the host: entering unlocks the activity
 * orientation and tells the superapp UI router, exiting restores portrait and tells the router
 * again, both keyed by the view's id.
 */
package com.vk.superapp.browser.ui

import android.content.pm.ActivityInfo
import android.widget.FrameLayout
import com.vk.core.extensions.isVisibleOnScreen
import com.vk.superapp.bridges.SuperappBridgeHelper

/**
 * Колбэк для полноэкранного режима.
 *
 * @param layout контейнер для отображения
 * @param view окно
 */
class FullscreenListener internal constructor(
    private val layout: FrameLayout,
    private val view: VkBrowserView
) : VkBrowserView.VideoFullScreenCallback {

    override fun onEnterFullscreen() {
        // Entering is ignored while the container is off screen; exit has no such check.
        if (layout.isVisibleOnScreen()) {
            view.setFullscreen(true)
            view.getInitialActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            SuperappBridgeHelper.superappUiRouter.enterFullscreen(view.getId())
        }
    }

    override fun onExitFullscreen() {
        view.setFullscreen(false)
        view.getInitialActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        SuperappBridgeHelper.superappUiRouter.exitFullscreen(view.getId())
    }
}
