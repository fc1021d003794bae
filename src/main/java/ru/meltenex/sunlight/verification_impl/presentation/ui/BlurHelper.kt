/*
 * Configures a BlurView to blur the content of the given root view through RenderScript, with
 * fixed settings.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui

import android.view.ViewGroup
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

fun BlurView.applyBlur(rootView: ViewGroup) {
    setupWith(rootView, RenderScriptBlur(context))
    setBlurRadius(BLUR_RADIUS)
    setBlurAutoUpdate(BLUR_AUTO_UPDATE)
}

private const val BLUR_RADIUS = 18f
private const val BLUR_AUTO_UPDATE = true
