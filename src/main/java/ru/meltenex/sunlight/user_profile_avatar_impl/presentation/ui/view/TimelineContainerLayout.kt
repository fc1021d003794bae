/*
 * Sizes a frame for a row of video thumbnail cells and reports the resulting geometry to a
 * listener. setNewVideo stores the video length and bootstrap limits, sets cellCount to 1 to
 * enable the custom measuring path, and requests a layout. onMeasure derives the cell size from
 * the height and aspect ratio, fits a whole number of cells into the width and shrinks the
 * measured width to match. onSizeChanged then passes the cell count, cell height and container
 * height to the callback.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import avatar.upload.TimelineParam
import video.VideoBootstrap
import ru.meltenex.sunlight.extensions.ContextUtils

class TimelineContainerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var cellHeight: Int = 0
    private var cellCount: Int = 0
    private var containerHeight: Int = 0
    /**
     * Total of both side paddings, 10 dp each; it is subtracted before cells are fitted and added
     * back to the final width.
     */
    private var horizontalPadding: Int = 2 * ContextUtils.dpToPixelsSystem(10)
    private var sampleCount: Int = 0
    private var itemCount: Int = 0
    private var durationMs: Long = 0L
    private var aspectRatio = 1f
    /**
     * A no-op by default, so onSizeChanged can call it before any video is set.
     */
    private var sizeListener: (TimelineParam) -> Unit = ::discardSize

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (durationMs > 0L && itemCount > 0 && cellCount > 0) {
            val width = MeasureSpec.getSize(widthMeasureSpec);
            containerHeight = MeasureSpec.getSize(heightMeasureSpec);
            // cellHeight can be zero when the height is small; default measuring applies then.
            cellHeight = (containerHeight / aspectRatio).toInt();
            if (cellHeight <= 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return
            }
            // A video longer than itemCount is spread so the width stands for itemCount of it.
            // Example: width 1000, padding 60, itemCount 10000, duration 20000, cellHeight 100
            // gives 940 / 10000 * 20000 = 1880, so 18 cells, and a width of 60 + 1800 / 20000 *
            // 10000 = 960.
            val finalWidth = if (durationMs > itemCount) {
                cellCount = (((width.toDouble() - horizontalPadding) / itemCount * durationMs).toInt()) / cellHeight;
                horizontalPadding + ((cellCount * cellHeight).toDouble() / durationMs * itemCount).toInt();
            } else {
                // Plain fit for a short video, e.g. (1000 - 60) / 100 = 9 cells and a width of
                // 960.
                cellCount = (width - horizontalPadding) / cellHeight;
                cellHeight * cellCount + horizontalPadding
            }
            val childWidthSpec = MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY);
            val childHeightSpec = MeasureSpec.makeMeasureSpec(containerHeight, MeasureSpec.EXACTLY);
            measureChildren(childWidthSpec, childHeightSpec);
            setMeasuredDimension(finalWidth, containerHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Nothing is reported while cellCount is zero.
        if (cellCount > 0) {
            sizeListener.invoke(TimelineParam(cellCount, cellHeight, containerHeight))
        }
    }

    fun setNewVideo(duration: Long, bootstrap: VideoBootstrap, callback: (TimelineParam) -> Unit) {
        sizeListener = callback
        durationMs = duration
        sampleCount = bootstrap.minDurationMs
        itemCount = bootstrap.maxDurationMs
        aspectRatio = bootstrap.aspectRatio
        cellCount = 1;
        requestLayout()
        postInvalidate()
    }

    companion object {
       private fun discardSize(it: TimelineParam) {}
    }
}
