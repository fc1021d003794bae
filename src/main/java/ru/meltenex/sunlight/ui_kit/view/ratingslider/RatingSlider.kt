/*
 * A horizontal slider View for picking a whole number from an integer range, drawn as a row of
 * number labels above a rounded bar with a thumb drawable on it. Everything rests on one shared
 * fraction, position (0 at the left end of the bar, 1 at the right), which touch handling writes
 * through updatePosition and the release animator writes frame by frame. On each draw, onDraw
 * passes position to Scale, Bar and Thumb, in that order, so the thumb is painted over the bar.
 * The integer value is derived from position through the scale range. Colors, sizes, the range and
 * the start value are read once from style attributes in init.
 */
package ru.meltenex.sunlight.ui_kit.view.ratingslider

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.animation.ArgbEvaluatorCompat as ColorEvaluator
import androidx.appcompat.content.res.AppCompatResources as DrawableResources
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as EasingInterpolator
import app.math.MathUtils
import resources.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import ru.meltenex.sunlight.extensions.dpToPixels
import ru.meltenex.sunlight.extensions.isInScrollableParent

/**
 * Multiplied by 10 in snapToStep, so one step equals one whole scale unit.
 */
private const val STEP_SIZE = 0.1

class RatingSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnValueChangeListener

    /**
     * Whole value derived from position by rounding; updated only in updatePosition.
     */
    private var value: Int = 0
    /**
     * Starts true and is cleared by the first position update; while true, labels keep their base
     * size and color.
     */
    private var settled: Boolean = false
    /**
     * Last touch x as a fraction of the bar, clamped to 0..1.
     */
    private var touchFraction: Float = 0F
    /**
     * Fraction along the bar where the thumb and the highlight are drawn.
     */
    private var position: Float = 0F

    // Touch x where the gesture started and x of the last handled event
    private var downX = 0F
    private var lastTouchX = 0F
    private val touchSlop: Int

    private val scale: Scale
    private val thumb: Thumb
    private val bar: Bar

    /**
     * The range the thumb's left edge can travel: the thumb's center runs from paddingLeft +
     * radius to width - paddingRight - radius.
     */
    private val barSize: Int
        get() = width - paddingRight - paddingLeft - thumb.size

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        settled = true

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingSlider)

        val barCornerRadius: Int =
            typedArray.getDimensionPixelSize(R.styleable.RatingSlider_bar_corner_radius, context.dpToPixels(5f))
        val barHeight: Int =
            typedArray.getDimensionPixelSize(R.styleable.RatingSlider_slider_bar_height, context.dpToPixels(4f))
        val barColor: Int =
            typedArray.getColor(R.styleable.RatingSlider_slider_bar_color, context.getColor(R.color.text_hint_light_gray))
        val barHighlightColor: Int =
            typedArray.getColor(R.styleable.RatingSlider_slider_bar_highlight_color, context.getColor(R.color.red))
        val thumbSize: Int =
            typedArray.getDimensionPixelSize(R.styleable.RatingSlider_thumb_size, context.dpToPixels(40f))

        val thumbBackground: Drawable? =
            typedArray.getDrawable(R.styleable.RatingSlider_thumb_src)
                ?: DrawableResources.getDrawable(context, R.drawable.selector_thumb)
        val from: Int = typedArray.getInteger(R.styleable.RatingSlider_valueFrom, 0)
        val to: Int = typedArray.getInteger(R.styleable.RatingSlider_valueTo, 10)
        val value: Int = typedArray.getInteger(R.styleable.RatingSlider_value, 0)
        val textColor: Int = typedArray.getColor(R.styleable.RatingSlider_textColor, Color.BLACK)
        val textHighlightColor: Int = typedArray.getColor(R.styleable.RatingSlider_textHighlightColor, Color.RED)
        val textSize: Int = typedArray.getDimensionPixelSize(R.styleable.RatingSlider_textSize, context.dpToPixels(20f))
        val textHighlightSize: Int =
            typedArray.getDimensionPixelSize(R.styleable.RatingSlider_textHighlightSize, context.dpToPixels(42f))
        val textTopPadding: Int =
            typedArray.getDimensionPixelSize(R.styleable.RatingSlider_text_top_padding, context.dpToPixels(0f))
        val textBottomPadding: Int =
            typedArray.getDimensionPixelSize(R.styleable.RatingSlider_text_bottom_padding, context.dpToPixels(10f))

        bar = Bar(barColor, barHighlightColor, barHeight, barCornerRadius.toFloat())

        thumb = Thumb(thumbSize, thumbBackground)

        scale = Scale(
            textColor, textHighlightColor, textSize, textHighlightSize, textTopPadding, textBottomPadding
        )

        // Setting the range rebuilds the labels; position must be computed after it, since
        // valueToFraction reads the range.
        scale.range = (from..to)
        this.value = value
        position = scale.valueToFraction(value.toFloat())

        typedArray.recycle()
    }

    /**
     * Adds the value-selected state while the thumb is highlighted. The base constructor asks for
     * it (for a stateful background) before thumb is set.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray =
        if (thumb?.isHighlighted == true) {
            val drawableState = super.onCreateDrawableState(extraSpace + 1)
            View.mergeDrawableStates(drawableState, intArrayOf(R.attr.state_value_selected))
            drawableState
        } else super.onCreateDrawableState(extraSpace)

    /**
     * Converts position back to a fractional value so that labels near it can grow in proportion.
     */
    override fun onDraw(canvas: Canvas) {
        val scaleValue = scale.fractionToValue(position)

        scale.drawLabels(canvas, scaleValue)

        bar.draw(canvas, position)

        // Must run before the thumb is drawn so that its drawable has the current pressed or
        // highlighted state.
        thumb.refreshState()
        thumb.draw(canvas, position)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Reserves one highlight-size cell per label across, plus the thumb, so every label fits
        // at its largest size.
        val width: Int =
            (paddingLeft + paddingRight + thumb.size + scale.labelsSpan).coerceAtLeast(minimumWidth)
        val height: Int =
            (paddingBottom + paddingTop + thumb.size + scale.totalHeight).coerceAtLeast(minimumHeight)

        setMeasuredDimension(
            resolveDimension(widthMeasureSpec, width),
            resolveDimension(heightMeasureSpec, height)
        )
    }

    /**
     * AT_MOST caps the wanted size, EXACTLY takes the parent's size, and UNSPECIFIED keeps the
     * wanted size.
     */
    private fun resolveDimension(measureSpec: Int, desiredSize: Int): Int {
        val specSize = MeasureSpec.getSize(measureSpec)
        return when (MeasureSpec.getMode(measureSpec)) {
            MeasureSpec.AT_MOST -> desiredSize.coerceAtMost(specSize)
            MeasureSpec.EXACTLY -> specSize
            else -> desiredSize
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Skips events at the same x as the last one, except ACTION_UP, which must always reach
        // the release handling.
        if (!isEnabled || lastTouchX == event.x && event.actionMasked != MotionEvent.ACTION_UP) {
            return false
        }
        lastTouchX = event.x
        // Example: paddingLeft 0, thumb 40px (radius 20) and width 440 give barSize 400; a touch
        // at x 220 gives (220 - 20) / 400 = 0.5.
        touchFraction = min(1.0F, max(0.0F, (lastTouchX - paddingLeft - thumb.radius) / barSize))

        if (thumb.thumb == null) {
            return false
        }

        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = lastTouchX
                // Inside a scrolling parent, a tap does not move the thumb yet, so the parent can
                // still claim the gesture as a scroll.
                if (isInScrollableParent()) {
                    true
                } else {
                    // Outside a scrolling parent, the thumb jumps at once to the snapped point and
                    // the parent is told not to intercept the gesture.
                    touchFraction = snapToStep(touchFraction)
                    updatePosition(touchFraction)
                    parent.requestDisallowInterceptTouchEvent(true)
                    invalidate()
                    true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // The first move decides who owns the gesture: inside a scrolling parent, movement
                // under touchSlop from downX returns false; otherwise the slider claims the
                // gesture.
                if (!isPressed) {
                    if (isInScrollableParent()
                        && abs(lastTouchX - downX) < touchSlop
                    ) return false
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                // While dragging, position follows the finger without snapping, so the thumb moves
                // smoothly.
                updatePosition(touchFraction)
                isPressed = true
                thumb.setPressedState(true)
                invalidate()
                true
            }
            MotionEvent.ACTION_UP -> {
                // On release, snaps to a whole value, drops the pressed state so the thumb becomes
                // highlighted, and animates to the rounded value.
                touchFraction = snapToStep(touchFraction)
                updatePosition(touchFraction)
                isPressed = false
                thumb.setPressedState(false)
                thumb.animateTo(position)
                // Clears the remembered x so that the first event of the next gesture is not
                // filtered out as a repeat.
                lastTouchX = 0F
                true
            }
            else -> {
                true
            }
        }
    }

    // Snaps a bar fraction to the nearest step between two scale values
    private fun snapToStep(value: Float): Float {
        // Step width as a fraction: for range 0..10 it is 1.0 / 10 = 0.1. Example: 0.47 gives left
        // = 4 * 0.1 = 0.4 and right = 0.5; 0.5 is 0.03 away and 0.4 is 0.07 away, so it returns
        // 0.5.
        val delta = STEP_SIZE * 10 / (scale.range.last - scale.range.first)

        val left = (value / delta).toInt() * delta

        val right = left + delta

        return if (right - value < value - left) right.toFloat() else left.toFloat()
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener) {

    }

    private fun onValueChanged(newValue: Int) {

    }

    /**
     * Stores the fraction and rounds its value with MathUtils.roundToInt; onValueChanged is called
     * only when the rounded value differs from the previous one.
     */
    private fun updatePosition(factor: Float) {
        position = factor
        val oldValue = value
        value = MathUtils.roundToInt(scale.fractionToValue(factor))
        if (oldValue != value) {
            onValueChanged(value)
        }
        settled = false
    }

    /**
     * Position is recomputed from the current value so the thumb stays on the same number; the
     * layout is requested because the label count changes the measured width.
     */
    fun setRange(range: IntRange) {
        scale.range = range
        position = scale.valueToFraction(value.toFloat())
        requestLayout()
        invalidate()
    }

    fun getValue(): Int = value

    fun isSettled(): Boolean = settled

    private fun fractionToPixels(value: Float): Float = (barSize * value)

    /**
     * Draws the value labels above the bar, enlarging and recoloring those near the picked value.
     */
    private inner class Scale internal constructor(
        @ColorInt private val textColor: Int,
        @ColorInt private val textHighlightColor: Int,
        @Px private val textSize: Int,
        @Px private val textHighlightSize: Int,
        @Px private val topPadding: Int,
        @Px private val bottomPadding: Int
    ) {

        // Vertical offset of the bar and thumb below the labels; it uses the highlight size so
        // that enlarged labels never overlap the thumb.
        val textBlockHeight: Int = textHighlightSize + topPadding + bottomPadding

        private val textPaint = Paint().apply {
            isAntiAlias = true

            typeface = ResourcesCompat.getFont(context, R.font.futura_pt_demi)
        }

        private val evaluator = ColorEvaluator.getInstance()
        private val interpolator = EasingInterpolator()

        private var labels: List<Label>
        // The setter builds the labels before it stores the new range.
        var range = 0..10
            set(value) {
                labels = value.map { i -> Label(i, i.toString()) }
                field = value
            }

        val totalHeight: Int = max(textHighlightSize, textSize) + topPadding + bottomPadding

        init {
            labels = range.map { i -> Label(i, i.toString()) }
        }

        // Linear between the base size and the highlight size: a multiplier of 0.5 with 20px and
        // 42px gives 31px.
        fun interpolateTextSize(multiplier: Float) =
            textSize + (textHighlightSize - textSize) * multiplier

        // The weight is eased by a fast-out-slow-in curve before the two colors are blended.
        fun evaluateColor(value: Float): Int =
            evaluator.evaluate(interpolator.getInterpolation(value), textColor, textHighlightColor)

        // Example: with pickedValue 3.3, label 3 gets 0.7, label 4 gets 0.3 and every other label
        // gets 0.
        fun weightOf(value: Int, pickedValue: Float): Float {
            val x = abs(value - pickedValue)
            return if (x < 1) 1 - (x) else 0F
        }

        fun drawLabels(canvas: Canvas, rangeValue: Float) {

            labels.forEach { label ->

                val weight = if (isSettled()) 0F else weightOf(label.value, rangeValue)
                val textSize: Float = interpolateTextSize(weight)

                textPaint.textSize = textSize
                textPaint.color = evaluateColor(weight)

                // Centers the text horizontally over the point on the bar where the thumb's center
                // stands at that label's value.
                val x: Float = (paddingLeft + thumb.radius
                        + fractionToPixels(valueToFraction(label.value.toFloat())) - textPaint.measureText(label.text) * 0.5f)

                // The baseline moves with the label's current size, so each label stays vertically
                // centered in the highlight-height block.
                val y: Float = (paddingTop + topPadding + (textHighlightSize + textSize - textPaint.descent()) * 0.5f)

                canvas.drawText(label.text, x, y, textPaint)
            }
        }

        val labelsSpan: Int
            get() = labels.size * textHighlightSize

        // Example: for range 1..5, value 3 gives 2 / 4 = 0.5; fractionToValue below is its
        // inverse.
        fun valueToFraction(value: Float): Float =
            (value - range.first).toFloat() / (range.last - range.first).toFloat()

        fun fractionToValue(percent: Float): Float =
            percent * (range.last - range.first) + range.first
    }

    /**
     * Pairs a scale value with its text, built when the range is set rather than on each draw.
     */
    private class Label(val value: Int, val text: String)

    private inner class Thumb(val size: Int, val thumb: Drawable?) {

        val radius: Float = size * 0.5F

        var isHighlighted = false
            private set
        private var pressed = false

        /**
         * The thumb is highlighted only after a release and before the first update is settled;
         * refreshDrawableState goes through onCreateDrawableState, which adds the value-selected
         * state, and jumpToCurrentState skips the drawable's transition animation.
         */
        fun refreshState() {
            isHighlighted = !pressed && !settled
            refreshDrawableState()
            thumb?.state = drawableState
            thumb?.jumpToCurrentState()
        }

        fun setPressedState(pressed: Boolean) {
            this.pressed = pressed
        }

        /**
         * The thumb's left edge sits at paddingLeft plus the bar fraction in pixels, and its top
         * sits just below the label block.
         */
        fun draw(canvas: Canvas, factor: Float) {
            if (thumb == null) return

            thumb.setBounds(
                (paddingLeft + fractionToPixels(factor)).toInt(),
                scale.textBlockHeight + paddingTop,
                (paddingLeft + fractionToPixels(factor) + size).toInt(),
                scale.textBlockHeight + paddingTop + size
            )

            if (!isSettled() && isHighlighted) {
                drawShadow(canvas, factor)
            }

            thumb.draw(canvas)
        }

        /**
         * Insets the shadow oval on all sides, so that the shadow layer's blur and downward shift
         * are what show around the thumb.
         */
        private val shadowOffset: Int = context.dpToPixels(4f)

        private val shadowPaint: Paint =
            Paint().apply {
                isAntiAlias = true
                // With a transparent color, only the shadow layer of the oval is visible.
                color = Color.TRANSPARENT

                setShadowLayer(15f, 0f, 10f, Color.GRAY)
            }

        private val bounds = RectF()

        private fun drawShadow(canvas: Canvas, factor: Float) {
            bounds.set(
                paddingLeft + fractionToPixels(factor) + shadowOffset,
                (scale.textBlockHeight + paddingTop + shadowOffset).toFloat(),
                paddingLeft + fractionToPixels(factor) + size - shadowOffset,
                (scale.textBlockHeight + paddingTop + size - shadowOffset).toFloat()
            )

            canvas.drawOval(bounds, shadowPaint)
        }

        /**
         * Each frame writes the animated fraction straight into position and redraws, after a 50ms
         * delay, over 50ms.
         */
        private val animator: ValueAnimator = ValueAnimator().apply {
            startDelay = 50
            duration = 50
            interpolator = LinearInterpolator()
            addUpdateListener { valueAnimator ->
                position = valueAnimator.animatedValue as Float
                invalidate()
            }
        }

        // Moves the thumb from the released position to the nearest whole value
        fun animateTo(factor: Float) {
            val pickedValue = scale.fractionToValue(factor)

            // Cancelling first stops an earlier animation from going on writing position.
            animator.cancel()
            animator.setFloatValues(
                scale.valueToFraction(pickedValue),
                scale.valueToFraction(MathUtils.roundToInt(pickedValue).toFloat())
            )
            animator.start()
        }
    }

    private inner class Bar(
        @ColorInt private val barColor: Int,
        @ColorInt private val highlightColor: Int,
        @Px private val barHeight: Int,
        @Px private val cornerRadius: Float
    ) {
        private val paint: Paint = Paint().apply { isAntiAlias = true }

        private val rect = RectF()

        /**
         * The track runs between the thumb's center at each end and is vertically centered on the
         * thumb.
         */
        private fun drawTrack(canvas: Canvas) {
            paint.color = barColor

            rect.left = (paddingLeft + thumb.radius)
            rect.right = canvas.width - paddingRight - thumb.radius

            val barTop: Float = (thumb.size - barHeight) * 0.5f + scale.textBlockHeight + paddingTop.toFloat()
            val barBottom = barTop + barHeight.toFloat()

            rect.top = barTop
            rect.bottom = barBottom

            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        }

        /**
         * Reuses the left, top and bottom left in rect by drawTrack and moves only the right edge
         * to the thumb's center, so it must run after drawTrack.
         */
        private fun drawHighlight(canvas: Canvas, value: Float) {
            paint.color = highlightColor

            rect.right = (paddingLeft + fractionToPixels(value) + thumb.radius)

            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        }

        fun draw(canvas: Canvas, factor: Float) {
            // Restoring to the saved count leaves the canvas state as it was, even if a draw call
            // throws.
            val layer = canvas.save()
            try {
                drawTrack(canvas)
                drawHighlight(canvas, factor)
            } finally {
                canvas.restoreToCount(layer)
            }
        }
    }
}
