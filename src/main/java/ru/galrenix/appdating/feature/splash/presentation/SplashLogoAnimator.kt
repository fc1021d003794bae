/*
 * Plays the splash logo sequence as a chain of end callbacks. Start fades in the gradient over 200
 * ms. When that ends, the static logo is swapped for an animated drawable created from a named
 * file. When that drawable ends, the logo text fades in over 400 ms and then calls onAnimationEnd.
 * No stage begins before the previous one reports its end, so onAnimationEnd runs only after the
 * whole chain completes.
 */
package ru.galrenix.appdating.feature.splash.presentation

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import animation.AnimationFileResult
import ru.galrenix.appdating.databinding.ActivityDatingSplashBinding as DatingSplashBinding
import ru.meltenex.sunlight.extensions.rootContext
import ru.meltenex.sunlight.extensions.setGone

class SplashLogoAnimator(
    private val binding: DatingSplashBinding,
    private val onAnimationEnd: () -> Unit,
) {

    fun start() {
        animateAlpha(
            target = binding.imageViewGradient,
            duration = 200,
            endAction = ::showAnimatedLogo,
        )
    }

    private fun showAnimatedLogo() {
        val animationResult = AnimationFileResult.create(
            binding.rootContext,
            "dating_splash__animated_logo.png",
        )

        binding.imageViewSplashLogo.setImageDrawable(animationResult)
        binding.imageViewStaticSplashLogo.setGone()

        registerAnimationCallback(animationResult)
    }

    // Fades in the logo text once the animated logo has finished playing.
    private fun registerAnimationCallback(animationResult: AnimationFileResult) {
        animationResult.registerAnimationCallback(
            object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable) {
                    super.onAnimationEnd(drawable)
                    animateAlpha(
                        target = binding.imageViewSplashLogoText,
                        duration = 400,
                        endAction = onAnimationEnd,
                    )
                }
            },
        )
    }

    private fun animateAlpha(
        target: View,
        duration: Long,
        endAction: () -> Unit,
    ) {
        // Every fade drives the view's alpha property from 0 (transparent) to 1 (opaque), whatever
        // alpha the view held before.
        ObjectAnimator.ofFloat(target, "alpha", 0f, 1f).apply {
            this.duration = duration
            // The listener calls endAction from onAnimationEnd, which is how each stage hands over
            // to the next.
            addListener(AnimationEndListener(endAction))
            start()
        }
    }

    companion object
}
