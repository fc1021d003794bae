/*
 * Sets a layout's visibility when its animation ends: VISIBLE after a fade-in, GONE after a
 * fade-out, so hidden options take no space.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.views

import animation.AnimationListenerAdapter

import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout

class VisibilityAnimationListener(
    private val layout: LinearLayout,
    private val makeVisible: Boolean,
) : AnimationListenerAdapter() {
    override fun onAnimationEnd(animation: Animation) {
        layout.visibility = if (makeVisible) View.VISIBLE else View.GONE
    }
}
