/*
 * Plays icebreaker animations on views of a video chat fragment binding, running timed steps in
 * the given lifecycle coroutine scope. showIcebreakerCommonAnimation launches an intro-then-loop
 * sequence and stores its Job. showIcebreakerAdditionalAnimation joins that Job first, so the
 * icebreaker's own drawable and text follow the common sequence when both are started.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui.icebreaker

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.lifecycle.LifecycleCoroutineScope
import animation.AnimationFileResult
import videochat.binding.VideoChatFragmentBinding
import icebreaker.Icebreaker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import res.AnimationRes
import app.res2.RecorderStringRes
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible

class IcebreakersDelegate(
    private val binding: VideoChatFragmentBinding,
    private val lifecycleScope: LifecycleCoroutineScope,
) {

    /**
     * Job of the last started common animation, awaited before the additional animation
     */
    private var animationJob: Job? = null

    /**
     * Fades the view in over 2000 ms while it slides up from 150 px below its place with a bounce
     * over 1500 ms; both start together, so the fade outlasts the slide by 500 ms.
     */
    private fun playEntryAnimation(view: View) {
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            duration = 2000
        }

        val oa = ObjectAnimator.ofFloat(view, "translationY", 150f, 0f)
        oa.apply {
            duration = 1500
            interpolator = BounceInterpolator()
        }

        AnimatorSet().apply {
            playTogether(oa, alpha)
            start()
        }
    }


    fun showIcebreakerAdditionalAnimation(icebreaker: Icebreaker?) {
        // Resolved before launching, from the binding's context, and shown whenever the icebreaker
        // has no text of its own.
        val defText = binding.root.context.getString(RecorderStringRes.video_chat__icebreaker_default_text)

        lifecycleScope.launch {
            animationJob?.join()//if animation in progress, then wait while it ends

            // A null icebreaker still waits for the common animation but changes no view.
            icebreaker?.let {
                // showForeground picks which icon view gets the drawable; the other one is hidden.
                if (it.showForeground) {
                    binding.iconBack.setGone()
                    binding.iconFront.setVisible()

                    binding.iconFront.setImageDrawable(it.animation)
                }
                else {
                    binding.iconFront.setGone()
                    binding.iconBack.setVisible()

                    binding.iconBack.setImageDrawable(it.animation)
                }
                playEntryAnimation(binding.iconText)
                binding.iconText.text = it.text ?: defText
            }
        }
    }

    fun showIcebreakerCommonAnimation() {
        val animationIntro = AnimationFileResult.fromRawRes(binding.root.context, AnimationRes.ib_mid_intro_common_heart_1x)
        val animationLoop = AnimationFileResult.fromRawRes(binding.root.context, AnimationRes.ib_mid_main_common_heart_1x)

        // Storing the Job lets a later additional animation wait on it; a second call replaces it,
        // so only the latest sequence is awaited.
        animationJob = lifecycleScope.launch {
            // Timeline after launch: the intro appears at 500 ms, and at 1500 ms the loop appears
            // and the intro view is hidden.
            delay(500)
            binding.iconAnimIntro.setImageDrawable(animationIntro)
            delay(1000)
            binding.iconAnimCommon.setImageDrawable(animationLoop)
            binding.iconAnimIntro.setGone()
        }
    }
}
