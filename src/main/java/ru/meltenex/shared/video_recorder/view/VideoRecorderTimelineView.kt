/*
 * Draws recording progress as a horizontal row of progress bars split by fixed-width divider
 * views: one full bar per finished clip, weighted by that clip's length, then a last active bar
 * weighted by the length still left. setConfig supplies the maximum length, setTimeline rebuilds
 * the bars from the clip list, and startProgressAnimation fills the last bar over the remaining
 * time, so the first two should be called before animating. Until the view has a width,
 * setTimeline's data waits in pendingData and is applied after onSizeChanged. A lifecycle pause
 * cancels the animation, and saved state keeps only the two lengths.
 */
package ru.meltenex.shared.video_recorder.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Outline
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ext.getColorCompat
import app.ext.unwrapSuperState
import app.ext.wrapSuperState
import app.videorecorder.res.ColorResources
import app.videorecorder.res.DimenResources
import app.videorecorder.res.StyleableResources
import kotlin.math.abs

class VideoRecorderTimelineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), LifecycleObserver {

    @StyleRes
    private val progressStyle: Int

    @ColorInt
    private val dividerColor: Int

    @get:JvmName("timelineDividerWidth")
    private val dividerWidth by lazy { resources.getDimensionPixelSize(DimenResources.video_recorder__widget_timeline_padding_inner) }
    private val viewHeight by lazy { resources.getDimensionPixelSize(DimenResources.video_recorder__widget_timeline_height) }

    private var animator: ValueAnimator? = null
    private var pendingData: VideoRecorderTimelineData? = null
    /**
     * Both lengths start at -1 until setConfig, setTimeline or restored state gives them values.
     */
    private var maxLength = -1
    private var totalLength = -1

    init {
        context.obtainStyledAttributes(
            attrs,
            StyleableResources.VideoRecorderTimelineView,
            defStyleAttr,
            defStyleRes
        ).apply {
            progressStyle =
                getResourceId(StyleableResources.VideoRecorderTimelineView_vrtv_progress_style, 0)
            dividerColor = getColor(
                StyleableResources.VideoRecorderTimelineView_vrtv_divider_color,
                context.getColorCompat(ColorResources.black)
            )
            val cornerRadius =
                getDimensionPixelSize(StyleableResources.VideoRecorderTimelineView_vrtv_corner_radius, 0)
            // Rounded clipping is turned on only for a positive radius; the outline reads the
            // view's current width and height each time it is asked for, so it follows resizes.
            if (cornerRadius > 0) {
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, width, height, cornerRadius.toFloat())
                    }
                }
                clipToOutline = true
            }
            recycle()
        }

        orientation = LinearLayout.HORIZONTAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )

        // Starts with a single active bar of weight 1, so it fills the whole row before any
        // timeline is set.
        ensureChildrenCount(1)
        getLastProgressBar().updateLayoutParams<LayoutParams> { weight = 1f }
    }

    fun addLifecycleObserver(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }


    fun setConfig(config: Config) {
        maxLength = config.maxLength
    }

    fun resetProgress() {
        getLastProgressBar().progress = 0
    }

    fun startProgressAnimation() {
        // Cancelling first means only one animator drives the last bar at a time.
        animator?.cancel()
        animator =
            ValueAnimator.ofInt(
                getLastProgressBar().progress,
                getLastProgressBar().max
            ).apply {
                // The animation runs from the bar's current progress up to its max of 1000, over
                // maxLength minus totalLength milliseconds; for example, 15000 and 5000 give 10
                // seconds. Because it starts from the current progress, a restart continues from
                // wherever a cancel left the bar.
                duration = (maxLength - totalLength).toLong()
                interpolator = LinearInterpolator()
                addUpdateListener { valueAnimator ->
                    getLastProgressBar().progress = valueAnimator.animatedValue as Int
                }
            }
        animator?.start()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        // Cancelling leaves the last bar at whatever progress it had reached.
        animator?.cancel()
    }

    /**
     * Only the two lengths come back from saved state; the bars do not, so they show only what
     * init or a later setTimeline creates.
     */
    override fun onRestoreInstanceState(state: Parcelable?) = super.onRestoreInstanceState(
        state.unwrapSuperState { bundle ->
            maxLength = bundle.getInt(KEY_MAX_LENGTH, -1)
            totalLength = bundle.getInt(KEY_TOTAL_LENGTH, -1)
        }
    )

    override fun onSaveInstanceState() = super.onSaveInstanceState().wrapSuperState { bundle ->
        bundle.putInt(KEY_MAX_LENGTH, maxLength)
        bundle.putInt(KEY_TOTAL_LENGTH, totalLength)
    }

    /**
     * The cast would fail with no bar present, but ensureChildrenCount is only ever called with a
     * target of at least 1.
     */
    private fun getLastProgressBar() = children
        .lastOrNull { it is ProgressBar } as ProgressBar

    private fun createDivider() = View(context).apply {
        layoutParams = LayoutParams(dividerWidth, viewHeight)
        setBackgroundColor(dividerColor)
    }

    private fun createProgressBar() = ProgressBar(
        progressStyle.takeIf { it > 0 }?.let { ContextThemeWrapper(context, it) } ?: context,
        null,
        0,
    ).apply {
        layoutParams = LayoutParams(0, viewHeight)
        // Progress runs from 0 to 1000, the range that the animator fills.
        max = 1000
    }

    /**
     * Makes the number of bars equal targetCount. Growing appends a divider and then a bar for
     * each missing one, skipping the divider only when the target is 1. Shrinking removes
     * bar-and-divider pairs from the front. For example, going from 3 bars (5 children) to 2
     * removes the first bar and its divider, leaving bar, divider, bar.
     */
    private fun ensureChildrenCount(targetCount: Int) {
        val currentCount = children
            .filterIsInstance<ProgressBar>()
            .count()

        if (targetCount == currentCount) {
            return
        }

        val diff = targetCount - currentCount

        when {
            diff > 0 -> repeat(diff) {
                if (targetCount != 1) {
                    addView(createDivider())
                }
                addView(createProgressBar())
            }
            diff < 0 -> {
                removeViews(0, 2 * abs(diff))
            }
        }
    }

    private fun ensureChildrenForData(data: VideoRecorderTimelineData) {
        // One bar per clip plus the active bar.
        ensureChildrenCount(data.clips.size + 1)
    }

    private fun setProgressBars(data: VideoRecorderTimelineData) {
        // Before the first layout the width is 0, which would divide by zero below, so the data is
        // kept and applied from onSizeChanged instead.
        if (width == 0) {
            pendingData = data
            return
        }
        pendingData = null

        val progressBars = children.filterIsInstance<ProgressBar>()
        val dividers = children.count() - progressBars.count()
        // Converts the dividers' pixel width into length units with integer math. For example,
        // dividerWidth 4, maxLength 60000, width 1200 and 2 dividers give 4*60000/1200*2 = 400,
        // which is then subtracted from the active bar's weight.
        val rightLayoutPadding = dividerWidth * maxLength / width * dividers

        // Finished clips are drawn full and given a weight equal to their length.
        data.clips.forEachIndexed { index, value ->
            progressBars.elementAt(index).apply {
                progress = max
                updateLayoutParams<LayoutParams> {
                    weight = value.toFloat()
                }
            }
        }

        getLastProgressBar().updateLayoutParams<LayoutParams> {
            weight = (maxLength - data.totalLength - rightLayoutPadding).toFloat()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != 0 && pendingData != null) {
            // Posting runs the call after the current layout pass. pendingData is read again when
            // it runs, so nothing happens if a later setTimeline has already applied data and
            // cleared it.
            post { pendingData?.let { setProgressBars(it) } }
        }
    }

    fun cancelProgressAnimation() {
        animator?.cancel()
    }

    fun setTimeline(data: VideoRecorderTimelineData) {
        // totalLength is stored here because startProgressAnimation uses it to work out the
        // duration.
        totalLength = data.totalLength
        ensureChildrenForData(data)
        setProgressBars(data)
    }

    data class Config(val maxLength: Int)

    private companion object {
        const val KEY_MAX_LENGTH = "key:max_length"
        const val KEY_TOTAL_LENGTH = "key:total_length"
    }
}
