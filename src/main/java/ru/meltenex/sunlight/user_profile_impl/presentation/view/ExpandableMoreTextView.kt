/*
 * Shows originalText cut to collapsedLines lines, ending in an ellipsis plus colored action text,
 * and on click animates its height between that collapsed form and the full text. updateText lays
 * the text out with a StaticLayout capped at collapsedLines. When that truncates,
 * buildEllipsizedText ellipsizes to the summed line widths and swaps the ellipsis for the action
 * layout's text, and trimToLines then drops characters before the action until it fits. The result
 * is cached in ellipsizedText and rebuilt from onMeasure whenever the content width changes
 * outside an animation. collapsedLines may never exceed a set maxLines, and the setters and init
 * enforce this.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.view

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.text.DynamicLayout
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs
import kotlin.math.max
import resources.R

class ExpandableMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Collapsed form last built by updateText; it equals originalText when the text fits, and it
     * stays null until a positive width has been available.
     */
    private var ellipsizedText: CharSequence? = null
    /**
     * Content width of the last onMeasure that rebuilt the text, used to skip rebuilds when the
     * width is unchanged.
     */
    private var lastMeasuredWidth = 0
    /**
     * One-line layout of expandActionSpan, rebuilt only when updateText is called with
     * updateActionText = true; its text replaces the ellipsis in the collapsed form.
     */
    private var actionLayout: StaticLayout? = null

    private var animator: Animator? = null

    /**
     * Holds the ellipsis, a space and the action text; the color span runs from index 1 to the
     * end, so for "more" the string "… more" is colored over 1..6.
     */
    private var expandActionSpan = SpannableString("")
    var collapsedLines: Int = 3
        set(value) {
            // getMaxLines reports -1 when no line limit is set, so only a real limit is compared.
            val maxLines = maxLines
            if (maxLines != -1 && value > maxLines) {
                error("maxLines==$maxLines must be greater than or equal to limitedMaxLines==$value.")
            }
            field = value
            // Keeps the existing actionLayout; only the collapsed form of the text is recomputed.
            updateText()
        }

    var expandActionText: String = ""
        set(value) {
            field = value
            expandActionSpan = SpannableString("$ELLIPSIZE $value")
            expandActionSpan.setSpan(ForegroundColorSpan(expandActionColor), ELLIPSIZE.toString().length, expandActionSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The action text changed, so actionLayout must be rebuilt along with the collapsed
            // text.
            updateText(true)
        }

    var expandActionColor: Int = currentTextColor
        set(value) {
            field = value
            expandActionSpan.setSpan(ForegroundColorSpan(value), ELLIPSIZE.toString().length, expandActionSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Rebuilds actionLayout so the collapsed text carries the new color.
            updateText(true)
        }

    /**
     * Starts collapsed; only animateToggle flips it.
     */
    var collapsed: Boolean = true
        private set

    var originalText: String = ""
        set(value) {
            field = value
            updateText()
        }

    init {
        // The collapsed form is built on end truncation; setEllipsize below keeps END regardless
        // of its argument.
        ellipsize = TextUtils.TruncateAt.END
        context.obtainStyledAttributes(attrs, R.styleable.ExpandableMoreTextView).apply {
            // During construction measuredWidth is still 0, so each setter's updateText call
            // returns early and the first real build happens in onMeasure. The action text is set
            // before the color so that the color setter has a span to recolor.
            expandActionText = getString(R.styleable.ExpandableMoreTextView_expandActionText) ?: expandActionText
            expandActionColor = getColor(R.styleable.ExpandableMoreTextView_expandActionColor, expandActionColor)
            originalText = getString(R.styleable.ExpandableMoreTextView_originalText) ?: originalText
            collapsedLines = getInt(R.styleable.ExpandableMoreTextView_collapsedLines, collapsedLines)
            val maxLines = (this@ExpandableMoreTextView).maxLines
            if (maxLines != -1 && collapsedLines > maxLines) {
                error("maxLines==$maxLines must be greater than or equal to collapsedLines==$collapsedLines.")
            }
            // The TypedArray must be recycled after its attributes are read.
            recycle()
        }
        setOnClickListener { animateToggle() }
    }

    private fun buildEllipsizedText(staticLayout: StaticLayout): CharSequence? {
        val lineCount = staticLayout.lineCount
        // Adds up the widths of the collapsed lines into one budget: lines of 200, 210 and 150 px
        // give 560 px for a single-line ellipsize.
        val availableWidth = (0 until lineCount).sumOf { staticLayout.getLineWidth(it).toInt() }
        val resultText = TextUtils.ellipsize(originalText, paint, availableWidth.toFloat(), TextUtils.TruncateAt.END)
        val initialModificationIndex = resultText.indexOf(ELLIPSIZE)
        val modifiedText: CharSequence? = when {
            // If nothing at all fits, only the action text is shown.
            resultText.isEmpty() -> actionLayout?.text
            // Without an ellipsis the text already fits, so the layout's text is used unchanged.
            initialModificationIndex == -1 -> staticLayout.text
            else -> {
                // Swaps the single ellipsis character for the action text, so "Hello wor…" becomes
                // "Hello wor… more", then trims that result back to collapsedLines.
                trimToLines(
                    staticLayout,
                    SpannableStringBuilder()
                        .append(resultText)
                        .replace(initialModificationIndex, initialModificationIndex + 1, actionLayout?.text)
                )
            }
        }
        return modifiedText
    }

    private fun animateToggle() {
        // When the text fits there is no height change, so only the state flag flips.
        if (originalText == ellipsizedText) {
            collapsed = !collapsed
            return
        }
        val currentHeightPx = height
        val newText = if (collapsed) originalText else ellipsizedText
        text = newText
        // Measures the target text at the current exact width with unbounded height to get its
        // natural height; the width is unchanged, so onMeasure doesn't rebuild the text.
        val widthSpecMatchParent = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val heightSpecWrapContent = MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED)
        measure(widthSpecMatchParent, heightSpecWrapContent)
        val newHeightPx = measuredHeight
        // Cancelling also runs the old listener's onAnimationEnd, which restores its text and
        // WRAP_CONTENT before the new animation starts.
        animator?.cancel()
        // Uses 2 ms per pixel of height change, capped at 300 ms: 90 px gives 180 ms and 200 px
        // gives 300 ms.
        val animHeightDiff: Long = (abs(newHeightPx - currentHeightPx) * 2L).coerceAtMost(300L)
        animator = ValueAnimator.ofInt(currentHeightPx, newHeightPx).apply {
            interpolator = FastOutSlowInInterpolator()
            duration = animHeightDiff
            addUpdateListener {
                layoutParams.height = animatedValue as Int
                // Reassigning layoutParams triggers a new layout with the animated height.
                layoutParams = layoutParams
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // Full text is shown in both directions while the height animates, so the
                    // changing height clips it; the collapsed form is only applied at the end.
                    collapsed = !collapsed
                    val expandedText = originalText
                    this@ExpandableMoreTextView.text = expandedText
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    val text = if (collapsed) ellipsizedText else originalText
                    this@ExpandableMoreTextView.text = text
                    // Returns to WRAP_CONTENT so later text or width changes size the view
                    // normally.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = layoutParams
                }
            })
            start()
        }
    }

    private fun updateText(
        updateActionText: Boolean = false,
        width: Int = measuredWidth - compoundPaddingStart - compoundPaddingEnd
    ) {
        // With no usable content width, such as before the first measure, nothing is built.
        if (width <= 0) {
            return
        }
        val displayLayout = buildLayout(collapsedLines, originalText, width)
        if (updateActionText) {
            actionLayout = buildLayout(1, expandActionSpan, width)
        }
        val displayText = resolveDisplayText(displayLayout)
        ellipsizedText = displayText
        // Both forms are cached so that a toggle can switch between them without rebuilding.
        text = if (collapsed) ellipsizedText else originalText
    }

    private fun resolveDisplayText(displayLayout: StaticLayout): CharSequence? = when {
        // Takes the ellipsized path only when the collapsed layout's text differs as a string from
        // originalText; otherwise the full text already serves as the collapsed form.
        displayLayout.text.toString() != originalText -> buildEllipsizedText(displayLayout)
        else -> originalText
    }

    private fun buildLayout(
        lines: Int,
        text: CharSequence,
        maxTextWidth: Int
    ) = StaticLayout.Builder
        .obtain(
            text,
            0,
            text.length,
            paint,
            max(maxTextWidth, 0)
        )
        .setIncludePad(false)
        .setMaxLines(lines)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setEllipsize(TextUtils.TruncateAt.END)
        .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        .build()

    private fun trimToLines(
        staticLayout: StaticLayout,
        text: SpannableStringBuilder
    ): SpannableStringBuilder {
        // The DynamicLayout watches the same builder, so each deletion below reflows it and
        // updates lineCount.
        val available = staticLayout.width
        val dynamicLayout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DynamicLayout.Builder
                .obtain(
                    text,
                    paint,
                    available
                )
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(false)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .build()
        } else {
            @Suppress("DEPRECATION")
            DynamicLayout(
                text,
                text,
                paint,
                available,
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingExtra,
                false
            )
        }
        var workingText = text
        // Starts just before the action text, whose first character is its ellipsis; if the action
        // text isn't found, the index is -2 and nothing is deleted.
        val actionTextPosition = workingText.indexOf(actionLayout!!.text.toString()) - 1
        var i = actionTextPosition
        // Remove characters before the action text until the text fits into the collapsed lines
        while (i >= 0 && dynamicLayout.lineCount > collapsedLines) {
            workingText = workingText.delete(i, i + 1)
            i--
        }
        return workingText
    }

    override fun onDetachedFromWindow() {
        // Stops a running height animation; cancelling runs onAnimationEnd, which restores the
        // final text and WRAP_CONTENT.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newMeasuredWidth = MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingStart - compoundPaddingEnd
        // Skips rebuilds mid-animation, because updateText would replace the full text the
        // animation is showing.
        if (newMeasuredWidth != lastMeasuredWidth && animator?.isRunning != true) {
            lastMeasuredWidth = newMeasuredWidth
            // Runs before super.onMeasure so that the measurement uses the rebuilt text.
            updateText(true, newMeasuredWidth)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setEllipsize(where: TextUtils.TruncateAt?) {
        super.setEllipsize(TextUtils.TruncateAt.END)
    }

    override fun setMaxLines(maxLines: Int) {
        // Keeps the rule that collapsedLines may not exceed maxLines.
        if (maxLines != -1 && collapsedLines > maxLines) {
            error("maxLines==$maxLines must be greater than or equal to collapsedLines==${collapsedLines}.")
        }
        super.setMaxLines(maxLines)
        // Reapplies the collapsed or full text after the line limit changes.
        updateText()
    }

    companion object {
        /**
         * The single-character ellipsis that TextUtils.ellipsize inserts at END, searched for when
         * the action text is spliced in.
         */
        private const val ELLIPSIZE = '\u2026'
    }
}
