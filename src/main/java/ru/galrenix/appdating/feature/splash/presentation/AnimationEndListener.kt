/*
 * Adapts a plain callback to Animator.AnimatorListener and runs it only from the end callback; the
 * start, cancel and repeat events do nothing.
 */
package ru.galrenix.appdating.feature.splash.presentation

import android.animation.Animator

class AnimationEndListener(
    private val endAction: () -> Unit,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        endAction.invoke()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
