/*
 * Clips its drawing to a rounded rectangle in draw(), then paints the usual content, an optional
 * stroke and an optional ripple inside that clip, while an outline provider rounds the view's
 * outline as well. Setters rebuild only what they affect: the clip path, the ripple, or the single
 * strokePaint that holds a solid color or a gradient shader. onSizeChanged reapplies everything
 * that depends on width and height, since setters run during construction at size zero.
 */
package ru.meltenex.sunlight.ui_kit_dating.view.layout

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import app.resources.Styleables
import ru.meltenex.sunlight.extensions.ContextUtils.dpToPixelsSystem
import ru.meltenex.sunlight.extensions.isTrue

/**
 * A ConstraintLayout which clips its children to a rounded rectangle and can draw
 * a stroke (solid or gradient) and a ripple over its content.
 */
class RoundedConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** Radius in pixels of the corners of the rectangle shape. */
    var cornerRadius: Float = 0f
        set(value) {
            // During init the size is still zero; onSizeChanged rebuilds the path at the real
            // size.
            field = value
            updateClipPath(width, height)
        }

    /** The color used by the ripple effect. No ripple is drawn when null. */
    var rippleColor: Int? = null
        set(value) {
            field = value
            updateRipple()
        }

    /**
     * No stroke is drawn while this is null unless a full gradient is set.
     */
    var strokeColor: Int? = null
        set(value) {
            field = value
            updateStroke()
        }

    /**
     * The two gradient colors take effect only together with gradientDirection; while all three
     * are set, the gradient shader overrides strokeColor.
     */
    var strokeColorGradientFirst: Int? = null
        set(value) {
            field = value
            updateStrokeGradient()
        }

    var strokeColorGradientSecond: Int? = null
        set(value) {
            field = value
            updateStrokeGradient()
        }

    var gradientDirection: GradientDirection? = null
        set(value) {
            field = value
            updateStrokeGradient()
        }

    /**
     * Zero or less removes the stroke; both the solid and gradient paints take the new width.
     */
    var strokeWidth: Float = (dpToPixelsSystem(1)).toFloat()
        set(value) {
            field = value
            updateStroke()
            updateStrokeGradient()
        }

    private val clipPath = Path()

    private var rippleDrawable: RippleDrawable? = null
    /**
     * Single paint shared by the solid and gradient stroke; null means no stroke is drawn.
     */
    private var strokePaint: Paint? = null

    private val outlineProvider =
        object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, width, height, cornerRadius)
            }
        }

    init {
        // Setters run here, so each attribute at once updates its path, ripple or paint;
        // strokeWidth is read after borderColor so the paint ends with the attribute width.
        // Gradient properties are not read from attributes.
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.RoundedConstraintLayout, defStyleAttr, 0)
        cornerRadius = typedArray.getDimension(Styleables.RoundedConstraintLayout_cornerRadius, cornerRadius)
        if (typedArray.hasValue(Styleables.RoundedConstraintLayout_rippleColor)) {
            rippleColor = typedArray.getColor(Styleables.RoundedConstraintLayout_rippleColor, -1)
        }
        if (typedArray.hasValue(Styleables.RoundedConstraintLayout_borderColor)) {
            strokeColor = typedArray.getColor(Styleables.RoundedConstraintLayout_borderColor, -1)
        }
        strokeWidth = typedArray.getDimension(Styleables.RoundedConstraintLayout_borderWidth, strokeWidth)
        typedArray.recycle()

        // Clips the rendered view to the rounded outline too, in addition to the path clip applied
        // in draw().
        clipToOutline = true
        setOutlineProvider(outlineProvider)
    }

    /**
     * No content or mask layer is given, so the clip in draw() shapes the ripple; state and
     * visibility are copied so a ripple created late starts in sync, and the callback lets it
     * invalidate this view.
     */
    private fun createRippleDrawable(rippleColor: Int): RippleDrawable {
        val drawable = RippleDrawable(
            ColorStateList.valueOf(rippleColor),
            null,
            null,
        )
        DrawableCompat.setLayoutDirection(drawable, drawable.layoutDirection)
        if (drawable.isStateful) {
            drawable.state = drawableState
        }
        if (isAttachedToWindow) {
            drawable.setVisible(windowVisibility == View.VISIBLE && isShown, false)
        }
        drawable.callback = this
        return drawable
    }

    /**
     * Creates the paint lazily and reapplies color and width; if the existing paint carries a
     * gradient shader, the shader is kept and still decides the stroke colors.
     */
    private fun updateStroke() {
        if (strokeColor != null && strokeWidth > 0) {
            if (strokePaint == null) {
                strokePaint = Paint().apply {
                    style = Paint.Style.STROKE
                    isAntiAlias = true
                }
            }
            strokePaint?.apply {
                strokeColor?.let {
                    color = it
                }
                strokeWidth = this@RoundedConstraintLayout.strokeWidth
            }
        } else {
            strokePaint = null
        }
    }

    private fun updateClipPath(width: Int, height: Int) {
        clipPath.reset()
        clipPath.addRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
        invalidate()
    }

    private fun updateRipple() {
        val rippleColor = rippleColor
        // The ripple is drawn over the content in draw(), inside the rounded clip.
        if (rippleColor == null) {
            rippleDrawable = null
        } else {
            if (rippleDrawable == null) {
                // Layouts skip draw() by default; clearing willNotDraw makes the framework call
                // the draw() override where the ripple is painted.
                setWillNotDraw(false)
                rippleDrawable = createRippleDrawable(rippleColor)
                // Bounds use the current size, which is zero during construction; onSizeChanged
                // sets the real bounds.
                rippleDrawable?.setBounds(0, 0, width, height)
            }
            rippleDrawable?.setColor(ColorStateList.valueOf(rippleColor))
        }
    }

    /**
     * Reuses strokePaint and replaces its shader on each call; it also runs from the gradient
     * setters, strokeWidth and onSizeChanged.
     */
    fun updateStrokeGradient() {
        val strokeColorGradientFirst = strokeColorGradientFirst
        val strokeColorGradientSecond = strokeColorGradientSecond
        val gradientDirection = gradientDirection

        // A gradient needs both colors, a direction and a positive width; otherwise the stroke
        // paint is rebuilt from the solid strokeColor, if any.
        if (strokeColorGradientFirst != null && strokeColorGradientSecond != null && gradientDirection != null && strokeWidth > 0) {
            if (strokePaint == null) {
                strokePaint = Paint().apply {
                    style = Paint.Style.STROKE
                    isAntiAlias = true
                }
            }
            strokePaint?.apply {
                // The gradient runs from the top-left corner, so RIGHT_TOP ends at the
                // bottom-right corner and DOWN ends at the bottom edge. Width and height are read
                // now; onSizeChanged runs this again for a new size.
                val direction = when(gradientDirection) {
                    GradientDirection.RIGHT_TOP -> Pair(width.toFloat(), height.toFloat())
                    GradientDirection.DOWN -> Pair(0f, height.toFloat())
                }

                // CLAMP repeats the end colors past the endpoints; with DOWN on a 300px tall view
                // the first color sits at y=0 and the second at y=300.
                val linearGradient = LinearGradient(
                    0f,
                    0f,
                    direction.first,
                    direction.second,
                    strokeColorGradientFirst,
                    strokeColorGradientSecond,
                    Shader.TileMode.CLAMP
                )
                shader = linearGradient
                strokeWidth = this@RoundedConstraintLayout.strokeWidth
            }
        } else {
            // Dropping the paint first makes updateStroke build a fresh one without the old
            // gradient shader.
            strokePaint = null
            updateStroke()
        }
    }

    override fun draw(canvas: Canvas) {
        // restoreToCount in finally removes the clip even if super.draw throws.
        val originalPath = clipPath
        val checkpoint = canvas.save()
        canvas.clipPath(originalPath)
        try {
            super.draw(canvas)
            strokePaint?.let {
                // The stroke is centered on the canvas edge and its outer half falls outside the
                // clip, so a 2px strokeWidth shows as about 1px inside the border.
                canvas.drawRoundRect(
                    0f,
                    0f,
                    canvas.width.toFloat(),
                    canvas.height.toFloat(),
                    cornerRadius,
                    cornerRadius,
                    it
                )
            }
            // A disabled layout keeps its ripple but does not paint it.
            if (isEnabled) {
                rippleDrawable?.draw(canvas)
            }
        } finally {
            canvas.restoreToCount(checkpoint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        rippleDrawable?.setHotspot(x, y)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Passes pressed and other states so the ripple starts and ends with touches.
        if (rippleDrawable?.isStateful.isTrue) {
            rippleDrawable?.state = drawableState
        }
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        rippleDrawable?.jumpToCurrentState()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every size-dependent piece is rebuilt here: clip path, ripple bounds and gradient
        // endpoints.
        updateClipPath(w, h)
        val rippleDrawable = rippleDrawable
        rippleDrawable?.setBounds(0, 0, w, h)
        updateStrokeGradient()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Tells the ripple when the view is shown or hidden.
        if (rippleDrawable == null || isVisible != rippleDrawable?.isVisible) {
            rippleDrawable?.setVisible(isVisible, false)
        }
    }

    /**
     * Without this, invalidations from the ripple's callback would not redraw this view.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        return super.verifyDrawable(who) || who == rippleDrawable
    }

    /**
     * End point of the stroke gradient, which always starts at the top-left corner.
     */
    enum class GradientDirection {
        RIGHT_TOP,
        DOWN
    }
}
