/*
 * Lays out chips in wrapped rows and, while collapsed, shows only the first collapsedRowCount
 * rows. onMeasure walks the children to size the group and stops once a row past the limit would
 * start. onLayout places each child row by row, turns the last child of the final allowed row into
 * an expand toggle and hides every child after it. Clicking that toggle sets expanded, clears
 * collapseIndex and invokes the registered Callback, and from then on every child is visible.
 * rowCount, collapseIndex and expanded are shared between these steps and persist across layout
 * passes.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ToggleButton
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.core.view.MarginLayoutParamsCompat
import app.lorvivik.ColorRes
import app.lorvivik.DimenRes
import app.lorvivik.DrawableResources
import app.lorvivik.StringRes
import app.lorvivik.StyleableRes
import app.lorvivik.ViewIds
import com.google.android.material.chip.ChipGroup
import ru.meltenex.sunlight.extensions.getDrawable
import app.res5.b_2
import app.res5.k_2
import app.res5.l_2
import ui.datepicker.Callback

class CollapsibleChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = b_2.chipGroupStyle,
) : ChipGroup(context, attrs, defStyleAttr) {

    /**
     * One-based row reached so far in the current onLayout pass; addExpandButton and
     * isChildVisible read it partway through the loop.
     */
    private var rowCount: Int = 0
    /**
     * Rows counted by the last onMeasure pass, at most collapsedRowCount + 1 while collapsed.
     */
    private var measuredRowCount: Int = 0
    private var expanded: Boolean = false
    /**
     * Index of the child restyled as the expand toggle; while collapsed, children up to and
     * including it stay visible. It is null until the limit is first reached, and again after
     * expanding.
     */
    private var collapseIndex: Int? = null
    private var updateChipsListener: Callback? = null

    /**
     * Int.MAX_VALUE means rows are never limited unless the collapsedRowCount attribute or
     * setMaxRow sets a value.
     */
    private var collapsedRowCount = Int.MAX_VALUE
    private var lineSpacing = 0
    private var itemSpacing = 0

    init {
        context.obtainStyledAttributes(
            attrs,
            StyleableRes.CollapsibleChipGroup,
            defStyleAttr,
            k_2.Widget_MaterialComponents_ChipGroup
        ).apply {
            collapsedRowCount = getInt(
                StyleableRes.CollapsibleChipGroup_collapsedRowCount,
                collapsedRowCount
            )
            recycle()
        }

        // onLayout uses the spacing read from the FlowLayout styleable here, while onMeasure uses
        // ChipGroup's getLineSpacing and getItemSpacing.
        context.theme.obtainStyledAttributes(attrs, StyleableRes.FlowLayout, 0, 0)
            .run {
                lineSpacing = getDimensionPixelSize(l_2.FlowLayout_lineSpacing, 0)
                itemSpacing = getDimensionPixelSize(l_2.FlowLayout_itemSpacing, 0)
                recycle()
            }
    }

    /**
     * Picks the final dimension from the spec: AT_MOST caps the content size (spec 300 and content
     * 200 give 200), EXACTLY takes the spec, and UNSPECIFIED takes the content size.
     */
    private fun resolveSize(size: Int, mode: Int, layoutSize: Int): Int {
        return when (mode) {
            MeasureSpec.AT_MOST -> Math.min(layoutSize, size)
            MeasureSpec.EXACTLY -> size
            else -> layoutSize
        }
    }

    /**
     * Called from onLayout just before rowCount grows for a wrap, so rowCount == collapsedRowCount
     * means the final allowed row has just filled, and the child before childIndex becomes the
     * toggle. Because collapseIndex must be null, this happens once per collapse. Index 0 is never
     * chosen, and the chosen child must be a ToggleButton for the cast to succeed.
     */
    private fun addExpandButton(childIndex: Int) {
        if (collapseIndex == null &&
            !expanded &&
            rowCount == collapsedRowCount &&
            (childIndex - 1) > 0
        ) {
            val lastChild = getChildAt(childIndex - 1)
            styleExpandButton(lastChild as ToggleButton)
            collapseIndex = childIndex - 1
        }
    }

    /**
     * Example with collapsedRowCount 2: once index 5 is the toggle, children 0-5 on rows 1-2 take
     * the first branch and stay visible, while any child on row 3 takes the second branch and is
     * hidden. After expanding, the last branch shows everything.
     */
    private fun isChildVisible(childIndex: Int): Boolean {
        return when {
            collapseIndex != null && rowCount <= collapsedRowCount -> {
                (childIndex <= collapseIndex!!)
            }
            !expanded && rowCount > collapsedRowCount -> false
            else -> true
        }
    }

    /**
     * Turns an existing chip into the expand control: a transparent background, 8dp vertical
     * padding, a chevron at the end and the expand label in place of its text.
     */
    private fun styleExpandButton(button: ToggleButton) {
        val verticalPadding = button.resources.getDimension(DimenRes.dp_8).toInt()
        button.setBackgroundResource(ColorRes.transparent)
        button.updatePadding(top = verticalPadding, bottom = verticalPadding)
        button.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            button.context.getDrawable(DrawableResources.dating_form__ic_chevron),
            null
        )
        button.compoundDrawablePadding = verticalPadding
        button.text = button.context.getString(
            StringRes.sympathy_poll__chip_group_expand)
        // Removes any checked-change listener, so a tap runs only the click handler below.
        button.setOnCheckedChangeListener(null)
        // Clearing collapseIndex lets isChildVisible fall through to showing all children on the
        // next layout. No layout is requested here; the Callback, if set, is invoked instead.
        button.setOnClickListener {
            expanded = true
            collapseIndex = null
            updateChipsListener?.execute()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        // An empty group resets rowCount and places nothing.
        if (childCount == 0) {
            rowCount = 0
            return
        }
        rowCount = 1
        val isRtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL

        val horizontalStartOfLayout: Int
        val horizontalEndOfLayout: Int
        // In RTL the right padding is the start edge, so the start and end paddings swap.
        if (isRtl) {
            horizontalStartOfLayout = paddingRight
            horizontalEndOfLayout = paddingLeft
        } else {
            horizontalStartOfLayout = paddingLeft
            horizontalEndOfLayout = paddingRight
        }
        var y = paddingTop
        // The end limit for children; a child whose end would pass it wraps to the next row.
        val maximumWidth = (r - l) - horizontalEndOfLayout
        var x = horizontalStartOfLayout
        var nextY = y
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childParams = child.layoutParams as? MarginLayoutParams
            val startMargin = childParams?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
            val endMargin = childParams?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0

            // Rows wrap only in multi-line mode. addExpandButton runs before rowCount++ so that it
            // sees the number of the row that just filled.
            if (!isSingleLine &&
                x + startMargin + child.measuredWidth > maximumWidth) {
                x = horizontalStartOfLayout
                y = nextY + lineSpacing
                addExpandButton(i)
                rowCount++
            }

            // Visibility is decided again for each child on every pass, so children hidden before
            // become visible once the rules allow, for example after expanding.
            child.visibility = if (isChildVisible(i)) View.VISIBLE else View.GONE

            if (child.visibility == View.GONE) {
                // The row tag is -1 for hidden children and the zero-based row for visible ones.
                child.setTag(ViewIds.row_index_key, -1)
            } else {
                child.setTag(ViewIds.row_index_key, rowCount - 1)

                val childLeft = x + startMargin
                val childRight = childLeft + child.measuredWidth
                // nextY is the bottom of the latest visible child; the next wrapped row starts
                // lineSpacing below it.
                nextY = y + child.measuredHeight
                // RTL mirrors the LTR span inside maximumWidth: with maximumWidth 300, x 16, no
                // margin and width 100, the LTR span 16-116 becomes 184-284.
                if (isRtl) {
                    child.layout(
                        maximumWidth - childRight,
                        y,
                        maximumWidth - x - startMargin,
                        nextY
                    )
                } else {
                    child.layout(
                        childLeft,
                        y,
                        childRight,
                        nextY
                    )
                }

                // Hidden children never advance x, so they take no horizontal space.
                x += startMargin + endMargin + child.measuredWidth + itemSpacing
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // With UNSPECIFIED width nothing wraps, because the limit becomes Integer.MAX_VALUE.
        val maxSizeWidth =
            if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
                widthSize
            } else {
                Integer.MAX_VALUE
            }

        var actualMaxWidth = 0
        var x = paddingStart
        var y = paddingTop
        var nextY = y
        val maximumWidth = maxSizeWidth - paddingRight
        measuredRowCount = 1
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            // Children hidden by collapsing are skipped unless expanded; once expanded, all
            // children are measured because the next layout will show them.
            if (expanded || child.visibility != View.GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)

                val childParams = child.layoutParams as? MarginLayoutParams
                val startMargin = childParams?.leftMargin ?: 0
                val endMargin = childParams?.rightMargin ?: 0

                if (x + startMargin + child.measuredWidth > maximumWidth &&
                    !isSingleLine
                ) {
                    // While collapsed, the first row past the limit stops measuring, so the height
                    // covers only the allowed rows.
                    measuredRowCount++

                    if (!expanded && measuredRowCount > collapsedRowCount) {
                        break
                    }

                    x = paddingLeft
                    y = nextY + getLineSpacing()
                }
                val childRight = x + startMargin + child.measuredWidth
                nextY = y + child.measuredHeight
                if (childRight > actualMaxWidth) {
                    actualMaxWidth = childRight
                }
                x += startMargin + endMargin + child.measuredWidth + getItemSpacing()
                // Only bounce margin if last child
                if (i == childCount - 1) {
                    actualMaxWidth += endMargin
                }
            }
        }
        val finalWidth = actualMaxWidth + paddingRight
        // Height is the bottom of the last measured child plus the bottom padding.
        val finalHeight = nextY + paddingBottom
        setMeasuredDimension(
            resolveSize(widthSize, widthMode, finalWidth),
            resolveSize(heightSize, heightMode, finalHeight)
        )
    }

    /**
     * Takes effect on the next measure and layout; no layout is requested here.
     */
    fun setMaxRow(maxRow: Int) {
        this.collapsedRowCount = maxRow
    }

    /**
     * Replaces any earlier listener; it is invoked when the expand toggle is clicked.
     */
    fun setUpdateChipsListener(listener: Callback) {
        updateChipsListener = listener
    }
}
