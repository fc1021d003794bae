/*
 * Shows a countdown overlay. startCountdown reports OPENED, fades the container in, starts a
 * CountDownTimer that plays a tick sound and swaps in the next number each second, and starts the
 * button's arc animation. The timer finishing reports FINISHED and hides the widget at once. A
 * button tap, a lifecycle stop or a detach reports CANCELLED and fades the container out.
 * bindLifecycle registers both this widget and its button as lifecycle observers, and detaching
 * removes them and releases the player.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.views

import android.content.Context
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import animation.AnimationListenerAdapter
import solvavel.RecorderCountDownBinding
import ext.layoutInflater
import java.io.IOException
import java.util.concurrent.TimeUnit
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.extensions.fadeInvisibleOrVisible
import ru.meltenex.sunlight.extensions.fadeVisibility
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible

class RecorderCountDownWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private val binding = RecorderCountDownBinding.inflate(layoutInflater, this, true)
    private var timer: CountDownTimer? = null
    private var player: MediaPlayer? = null
    private var counterAnimation: Animation? = null
    /**
     * Receives OPENED, CANCELLED and FINISHED in turn.
     */
    private var stateListener: ((State) -> Unit)? = null
    private var lifecycle: Lifecycle? = null

    init {
        try {
            // If the asset cannot be opened or configured with IllegalArgumentException or an I/O
            // error, player stays null and the countdown runs silently. Every later use goes through ?.
            context.assets.openFd("sound_count_down_timer_tick.mp3").use { assetFileDescriptor ->
                player = MediaPlayer().apply {
                    setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)
                    prepareAsync()
                    seekTo(0)
                }
                // The descriptor is closed when this block ends, after setDataSource. MediaPlayer
                // does not need it once the source is set.
            }
        } catch (e: IllegalArgumentException) {
            Logger2.logException(RecorderCountDownWidget::class.java.simpleName, e)
        } catch (e: IOException) {
            Logger2.logException(RecorderCountDownWidget::class.java.simpleName, e)
        }
    }

    private fun cancelCountdown() {
        stopTimers()
        hideContainer(true)
        stateListener?.invoke(State.CANCELLED)
    }

    /**
     * Halts the sound, the arc, the timer and the text fade, and leaves visibility to the caller.
     */
    private fun stopTimers() {
        player?.pause()
        binding.countDownButton.stopCountDown()
        timer?.cancel()
        counterAnimation?.cancel()
    }

    private fun finishCountdown() {
        stopTimers()
        hideContainer(false)
        stateListener?.invoke(State.FINISHED)
    }

    private fun hideContainer(animate: Boolean) {
        if (animate) {
            // The widget is set gone from the callback given to the container's fade.
            binding.countDownContainer.fadeInvisibleOrVisible(true) { this.setGone() }
        } else {
            // The non-animated path makes the container transparent and hides the widget at once.
            binding.countDownContainer.alpha = 0f
            this.setGone()
        }
    }

    private fun resetCounter() {
        // Clears the previous number before the first tick sets a new one.
        binding.countDownText.text = " "
        this.setVisible()
        binding.countDownContainer.fadeVisibility(true)
    }

    private fun startTimer(timeMls: Long) {
        timer?.cancel()
        // Ticks every 1000 ms, and onFinish fires once timeMls has elapsed.
        timer = object : CountDownTimer(timeMls, 1000) {
            override fun onFinish() {
                finishCountdown()
            }

            override fun onTick(time: Long) {
                // The remaining time is usually a little under a whole second, so dividing and
                // adding one gives the number to show. For example, 2950 ms gives 2 + 1 = 3.
                val timeSec = time / 1000 + 1
                if (timeSec != 0L) {
                    // Rewinding first lets each tick play the sound from its start.
                    player?.seekTo(0)
                    player?.start()
                    setCounterText(timeSec.toString())
                }
            }
        }
        // The non-null assertion holds because timer was assigned just above.
        timer!!.start()
    }

    // Fades the counter out and back in, swapping the text when the animation repeats.
    private fun setCounterText(text: String) {
        val countDownBinding = binding
        // The text fades out over 200 ms and then reverses back in over 200 ms, so the swap
        // happens while the text is invisible.
        counterAnimation = AlphaAnimation(1f, 0f).apply {
            duration = 200
            repeatCount = 1
            repeatMode = Animation.REVERSE
            setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationRepeat(animation: Animation) {
                    countDownBinding.countDownText.text = text
                }
            })
            countDownBinding.countDownText.startAnimation(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.countDownButton.setOnClickListener { cancelCountdown() }
    }

    override fun onDetachedFromWindow() {
        // Clearing the listener first keeps the cancel below from reporting CANCELLED during
        // teardown.
        stateListener = null
        cancelCountdown()
        binding.countDownContainer.animate().cancel()
        counterAnimation?.cancel()
        timer = null
        // The player is stopped, then released, then nulled, so any later call through ?. skips
        // it.
        player?.stop()
        player?.release()
        player = null
        // Undoes both registrations made in bindLifecycle.
        lifecycle?.removeObserver(this)
        lifecycle?.removeObserver(binding.countDownButton)
        lifecycle = null
        super.onDetachedFromWindow()
    }

    override fun onStop(owner: LifecycleOwner) {
        // A lifecycle stop ends the countdown as a cancel, and the button also gets its own
        // onStop.
        cancelCountdown()
        super.onStop(owner)
    }

    internal fun getViewForInset(): ConstraintLayout = binding.countDownContainer

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycle = lifecycleOwner.lifecycle
        lifecycle?.addObserver(binding.countDownButton)
        lifecycle?.addObserver(this)
    }

    /**
     * OPENED is reported before anything changes on screen. The timer runs delayInSec seconds, and
     * the button receives delayInSec as its repeat count.
     */
    fun startCountdown(delayInSec: Int) {
        stateListener?.invoke(State.OPENED)
        resetCounter()
        startTimer(TimeUnit.SECONDS.toMillis(delayInSec.toLong()))
        binding.countDownButton.startCountDown(delayInSec)
    }

    internal fun setListener(listener: (State) -> Unit) {
        stateListener = listener
    }

    internal enum class State {
        OPENED,
        CANCELLED,
        FINISHED
    }
}
