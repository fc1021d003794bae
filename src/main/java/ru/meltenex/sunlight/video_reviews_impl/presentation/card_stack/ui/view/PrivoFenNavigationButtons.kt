/*
 * Inflates a two-button navigation layout into this LinearLayout and turns taps into calls on one
 * optional ReviewsNavigationListener. The next-video button calls onReset, and the rewind button
 * calls onRewindVideo.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ext.layoutInflater
import app.ui.binding6.VideoReviewNavigationBinding
import ru.meltenex.sunlight.extensions.setDebouncedClickListener

/**
 * Кнопки управления шторкой видео отзывов
 * **/
internal class PrivoFenNavigationButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: VideoReviewNavigationBinding = VideoReviewNavigationBinding.inflate(layoutInflater, this, true)
    private var listener: ReviewsNavigationListener? = null

    init {
        // Until setListener is called, listener is null, so the safe call makes these taps do
        // nothing.
        binding.nextVideo.setDebouncedClickListener(300L) { listener?.onReset() }
        binding.rewindVideo.setDebouncedClickListener(300L) { listener?.onRewindVideo() }
        // Rewind starts disabled. It stays off until the owner calls setRewindEnable(true).
        setRewindEnable(false)
    }

    /**
     * Replaces any earlier listener, because only one is held.
     */
    internal fun setListener(listener: ReviewsNavigationListener) {
        this.listener = listener
    }

    internal fun setRewindEnable(isEnable: Boolean) {
        binding.rewindVideo.isEnabled = isEnable
    }

    /**
     * Слушатель событий перемотки видео
     * */
    interface ReviewsNavigationListener {
        fun onRewindVideo()
        fun onReset()
    }
}
