/*
 * Draws one horizontal segment per ViewPager2 page. The selected page's segment gets the active
 * tint and every other segment gets the inactive tint. attachViewPager reads the page count from a
 * ViewPagerCallback, registers onNewPageSelect as its listener and rebuilds the segments, so later
 * page changes arrive through that listener. Each styling setter pushes its value onto existing
 * segments, and getStepView reads the same values for new ones. currentPage decides which segment
 * the color setters treat as active.
 */
package ru.meltenex.sunlight.ui_kit_dating.view.view_pager.controls

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import app.resources.Styleables

class StepperIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays 0 until attachViewPager sets it, so no segments exist before attaching.
     */
    private var pageCount: Int = 0

    @Px
    var stepDividerWidth: Float = 0f
        set(value) {
            field = value
            applyDividerWidth()
        }

    @Px
    var stepCornerRadius: Float = 0f
        set(value) {
            field = value
            applyCornerRadius()
        }

    @Px
    var stepHeight: Float = 0f
        set(value) {
            field = value
            applyStepHeight()
        }

    @ColorInt
    var stepActiveColor: Int = Color.RED
        set(value) {
            field = value
            applyActiveColor()
        }

    @ColorInt
    var stepInactiveColor: Int = Color.GRAY
        set(value) {
            field = value
            applyInactiveColor()
        }

    /**
     * Declared above init because the color setters read it while init runs. It keeps the same
     * segment highlighted across rebuilds and color changes.
     */
    private var currentPage: Int = 0

    init {
        orientation = HORIZONTAL

        // The layout has no children while these setters run, so only the divider drawable really
        // changes. The other values are stored and used once segments are built.
        with(getContext().obtainStyledAttributes(attrs, Styleables.StepperIndicatorView, defStyleAttr, 0)) {
            stepDividerWidth = getDimension(Styleables.StepperIndicatorView_step_divider_width, 0f)
            stepCornerRadius = getDimension(Styleables.StepperIndicatorView_step_corner_radius, 0f)
            stepHeight = getDimension(Styleables.StepperIndicatorView_step_height, 0f)
            stepActiveColor = getColor(Styleables.StepperIndicatorView_step_active_color, Color.BLACK)
            stepInactiveColor = getColor(Styleables.StepperIndicatorView_step_inactive_color, Color.GRAY)
            recycle()
        }
    }

    private fun onNewPageSelect(pageIndex: Int) {
        // Example: with four segments and pageIndex 2, segment 2 gets the active tint and segments
        // 0, 1 and 3 get the inactive tint.
        currentPage = pageIndex

        children.forEachIndexed { index, view ->
            val state = if (index == pageIndex) stepActiveColor else stepInactiveColor

            view.backgroundTintList = ColorStateList.valueOf(state)
        }
    }

    private fun applyStepping() {
        removeAllViews()

        // Runs pageCount times, and not at all for a count of 0 or less, leaving an empty row.
        repeat((0 until pageCount).count()) {
            val item = getStepView()

            addView(item)

            val layoutParams = item.layoutParams as LayoutParams
            // Equal weights make the segments share the row width evenly.
            layoutParams.weight = 1f
            layoutParams.height = stepHeight.toInt()

            item.layoutParams = layoutParams
        }

        // Transparent divider that only provides spacing between steps
        ShapeDrawable().apply {
            intrinsicWidth = stepDividerWidth.toInt()
            alpha = 0
            dividerDrawable = this
            showDividers = SHOW_DIVIDER_MIDDLE
        }

        // New segments start untinted, so the tints are applied again for the remembered page.
        onNewPageSelect(currentPage)
    }


    private fun applyActiveColor() {
        // Only the current segment is touched, so the inactive segments keep their tint.
        children.forEachIndexed { index, view ->
            if (index == currentPage) {
                view.backgroundTintList = ColorStateList.valueOf(stepActiveColor)
            }
        }
    }

    private fun applyInactiveColor() {
        children.forEachIndexed { index, view ->
            if (index != currentPage) {
                view.backgroundTintList = ColorStateList.valueOf(stepInactiveColor)
            }
        }
    }


    private fun applyDividerWidth() {
        ShapeDrawable().apply {
            // Alpha 0 keeps this divider hidden, so only its intrinsic width shows, as a gap.
            intrinsicWidth = stepDividerWidth.toInt()
            alpha = 0
            dividerDrawable = this
        }
    }

    private fun applyCornerRadius() {
        children.forEach { view ->
            view.background = ShapeDrawable().apply {
                // All eight radii, x and y for each of the four corners, take the same value, so
                // every corner is rounded equally.
                val radius = FloatArray(8) { stepCornerRadius }
                shape = RoundRectShape(radius, null, null)
            }
        }
    }

    private fun applyStepHeight() {
        children.forEach { view ->
            view.updateLayoutParams<LayoutParams> {
                this.height = stepHeight.toInt()
            }
        }
    }

    private fun getStepView(): View {
        // The segment starts without a tint; its color comes from onNewPageSelect.
        return View(context).apply {
            background = ShapeDrawable().apply {
                val radius = FloatArray(8) { stepCornerRadius }
                shape = RoundRectShape(radius, null, null)
            }
        }
    }

    /**
     * The page count is read only here, so the pager's adapter must already be set or the count is
     * 0.
     */
    fun attachViewPager(viewPagerCallback: ViewPagerCallback) {
        pageCount = viewPagerCallback.getPageCount()
        viewPagerCallback.setPageSelectListener(::onNewPageSelect)
        applyStepping()
    }
}
