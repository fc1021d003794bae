/*
 * Lays two invisible tap strips over the left and right edges, which move a ViewPager2 back or
 * forward one page through a ViewPagerCallback. attachViewPager stores the callback, reads the
 * page count, registers onNewPageSelect and builds the strips. Page changes then hide the left
 * strip on the first page and the right strip on the last. Pressing a strip shows an edge
 * gradient, and releasing it scrolls and clears the gradient.
 */
package ru.meltenex.sunlight.ui_kit_dating.view.view_pager.controls

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import app.resources.ColorResources
import app.resources.Styleables

class ViewPagerControlsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0,
) : FrameLayout(context, attrs, style) {

    private enum class ControlPosition {
        LEFT,
        RIGHT
    }

    @Px
    var controlWidth: Float = 0f
        set(value) {
            field = value
            applyControlWidth()
        }

    /**
     * Resolved during construction anyway, because both gradient initializers below read it.
     */
    private val gradientColor by lazy { ContextCompat.getColor(getContext(), ColorResources.gray_1e) }

    /**
     * Starts at gradientColor on the outer edge and fades to transparent color 0 toward the
     * middle.
     */
    private val leftGradient = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(gradientColor, 0)
    )

    private val rightGradient = GradientDrawable(
        GradientDrawable.Orientation.RIGHT_LEFT,
        intArrayOf(gradientColor, 0)
    )
    private var viewPager: ViewPagerCallback? = null
    private var pageCount: Int = 0

    init {
        with(getContext().obtainStyledAttributes(attrs, Styleables.ViewPagerControlsView, style, 0)) {
            controlWidth = getDimension(Styleables.ViewPagerControlsView_control_width, 0f)
            recycle()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addTouchArea(controlPosition: ControlPosition) {
        val touchView = View(context)
        // Added without explicit params, so FrameLayout's default match-parent size applies. Only
        // the width is narrowed afterwards, so the strip stays full height.
        addView(touchView)

        val touchViewParams = touchView.layoutParams as LayoutParams
        touchViewParams.width = controlWidth.toInt()
        touchViewParams.gravity = when(controlPosition) {
            ControlPosition.LEFT -> Gravity.LEFT
            ControlPosition.RIGHT -> Gravity.RIGHT
        }

        touchView.layoutParams = touchViewParams
        // Returning true for every event keeps the gesture on this view, so its UP or CANCEL is
        // delivered here.
        touchView.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                touchView.background = when(controlPosition) {
                    ControlPosition.LEFT -> leftGradient
                    ControlPosition.RIGHT -> rightGradient
                }
            }

            // Scrolling happens on release; before attachViewPager, viewPager is null and only the
            // highlight clears.
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                when(controlPosition) {
                    ControlPosition.LEFT -> viewPager?.scrollToPrevious()
                    ControlPosition.RIGHT -> viewPager?.scrollToNext()
                }

                touchView.background = null
            }

            if (motionEvent.action == MotionEvent.ACTION_CANCEL) {
                touchView.background = null
            }

            true
        }
    }

    private fun applyControlWidth() {
        children.forEach { view ->
            view.updateLayoutParams<LayoutParams> {
                this.width = controlWidth.toInt()
            }
        }
    }

    private fun onNewPageSelect(pageIndex: Int) {
        // first() is the left strip and last() the right one because applyControls adds them in
        // that order. Example with pageCount 3: index 0 hides left, index 2 hides right and index
        // 1 shows both. With pageCount 1, both strips are hidden.
        children.first().visibility = if (pageIndex != 0) VISIBLE else GONE
        children.last().visibility = if (pageIndex == pageCount - 1) GONE else VISIBLE
    }

    private fun applyControls() {
        // Clearing first keeps exactly two strips when attachViewPager is called again.
        removeAllViews()

        addTouchArea(ControlPosition.LEFT)
        addTouchArea(ControlPosition.RIGHT)
    }

    fun attachViewPager(viewPagerCallback: ViewPagerCallback) {
        viewPager = viewPagerCallback
        pageCount = viewPagerCallback.getPageCount()
        viewPagerCallback.setPageSelectListener(::onNewPageSelect)
        applyControls()
    }
}
