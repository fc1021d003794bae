/*
 * A ConstraintLayout that clips itself and its children to a rounded rectangle, can stroke that
 * rectangle with a solid colour or a two-colour linear gradient, and can draw a ripple over
 * everything. Each public property setter rebuilds only what it affects: the clip path, the shared
 * stroke Paint or the RippleDrawable. onSizeChanged recomputes the clip path, ripple bounds and
 * gradient shader, because all three depend on width and height. draw clips the canvas, lets
 * ConstraintLayout draw, then adds the stroke and, while enabled, the ripple on top.
 */
package ru.meltenex.sunlight.ui_kit.view.layout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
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
import androidx.core.graphics.withClip
import ru.meltenex.sunlight.extensions.dpToPixelsSystemFloat
import ru.meltenex.sunlight.extensions.isTrue
import app.resources17.AppResources

class RoundedConstraintLayout @JvmOverloads constructor (
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Any change re-runs updateStrokePaint, which keeps a paint only while this is non-null and
     * strokeWidth is positive.
     */
    var strokeColor: Int? = null
        set(value) {
            field = value
            updateStrokePaint()
        }
    /**
     * The gradient applies only once both colours and gradientDirection are non-null. Until then
     * each of these setters falls back to the solid stroke.
     */
    var strokeColorGradientFirst:Int? = null
        set(value) {
            field = value
            updateGradientShader()
        }
    var strokeColorGradientSecond:Int? = null
        set(value) {
            field = value
            updateGradientShader()
        }
    var gradientDirection: GradientDirection? = null
        set(value) {
            field = value
            updateGradientShader()
        }

    /**
     * Shared by the solid and gradient paths. Null means draw paints no stroke.
     */
    private var strokePaint: Paint? = null
    /**
     * Created lazily by updateRippleColor. The overrides below keep its state, hotspot, bounds and
     * visibility in step with this view.
     */
    private var rippleDrawable: RippleDrawable? = null

    enum class GradientDirection {
        RIGHT_TOP,
        DOWN
    }

    /**
     * Before the first layout, width and height are 0, so the path stays empty until onSizeChanged
     * rebuilds it.
     */
    var cornerRadius = 0f
        set(value) {
            field = value
            updateClipPath(width, height)
        }
    var rippleColor: Int? = null
        set(value) {
            field = value
            updateRippleColor()
        }
    /**
     * A value of 0 or less removes the stroke in both the solid and gradient paths.
     */
    var strokeWidth: Float = 1f.dpToPixelsSystemFloat()
        set(value) {
            field = value
            updateStrokePaint()
            updateGradientShader()
        }

    private val clipPath = Path()

    /**
     * With clipToOutline set in init, this outline also clips rendering to the current size and
     * cornerRadius.
     */
    private inner class RoundedOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, this@RoundedConstraintLayout.width, this@RoundedConstraintLayout.height, cornerRadius)
        }
    }

    private val roundedOutlineProvider = RoundedOutlineProvider()

    init {
        // These assignments go through the setters, so paint and ripple are built here. The
        // colours are set only when present, leaving null to mean none.
        val a = context.obtainStyledAttributes(attrs, AppResources.RoundedConstraintLayout, defStyle, 0)
        cornerRadius = a.getDimension(AppResources.RoundedConstraintLayout_cornerRadius, cornerRadius)
        if (a.hasValue(AppResources.RoundedConstraintLayout_rippleColor)) {
            rippleColor = a.getColor(AppResources.RoundedConstraintLayout_rippleColor, Color.WHITE)
        }
        if (a.hasValue(AppResources.RoundedConstraintLayout_borderColor)) {
            strokeColor = a.getColor(AppResources.RoundedConstraintLayout_borderColor, Color.WHITE)
        }
        strokeWidth = a.getDimension(AppResources.RoundedConstraintLayout_borderWidth, strokeWidth)
        a.recycle()
        clipToOutline = true
        outlineProvider = roundedOutlineProvider
    }

    /**
     * With null content and mask the ripple has no layer of its own to bound it, so the clip in
     * draw limits it.
     */
    private fun createRippleDrawable(rippleColor: Int): RippleDrawable {
        val rippleDrawable =
            RippleDrawable(ColorStateList.valueOf(rippleColor), null, null)
        DrawableCompat.setLayoutDirection(rippleDrawable, rippleDrawable.layoutDirection)
        // Copies the view's current drawable state and visibility, so a ripple created late does
        // not start out of step.
        if (rippleDrawable.isStateful) {
            rippleDrawable.state = drawableState
        }
        if (isAttachedToWindow) {
            rippleDrawable.setVisible(
                windowVisibility == VISIBLE && isShown, false
            )
        }
        // Routes the ripple's invalidations to this view; verifyDrawable accepts them.
        rippleDrawable.callback = this
        return rippleDrawable
    }

    private fun updateStrokePaint() {
        if (strokeColor != null && strokeWidth > 0) {
            // The paint is created once and reused for later colour or width changes.
            if (strokePaint == null) {
                strokePaint = Paint().apply {
                    style = Paint.Style.STROKE
                    isAntiAlias = true
                }
            }
            strokePaint?.apply {
                color = strokeColor!!
                strokeWidth = this@RoundedConstraintLayout.strokeWidth
            }
        } else {
            strokePaint = null
        }
    }

    private fun updateClipPath(width: Int, height: Int) {
        clipPath.reset()
        // The same radius is used on both axes, giving circular corners that match the outline.
        clipPath.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), cornerRadius, cornerRadius, Path.Direction.CW)
        invalidate()
    }

    private fun updateRippleColor() {
        if (rippleColor != null) {
            if (rippleDrawable == null) {
                // Clears the skip-draw flag so the framework calls the draw override below, not
                // only dispatchDraw.
                setWillNotDraw(false)
                rippleDrawable = createRippleDrawable(rippleColor!!)
                // Sized once here; onSizeChanged updates the bounds later.
                rippleDrawable!!.setBounds(0, 0, width, height)
            }
            rippleDrawable?.setColor(ColorStateList.valueOf(rippleColor!!))
        } else {
            rippleDrawable = null
        }
    }

    /**
     * For a 200 by 100 view, RIGHT_TOP spans (0, 0) to (200, 100) and DOWN spans (0, 0) to (0,
     * 100). CLAMP holds the end colours past those points.
     */
    fun updateGradientShader() {
        if (
            strokeColorGradientFirst != null &&
            strokeColorGradientSecond != null &&
            gradientDirection != null
        ) {

            val colors = intArrayOf(
                strokeColorGradientFirst!!,
                strokeColorGradientSecond!!,
            )

            // A non-positive width drops the paint, as in updateStrokePaint.
            if (strokeWidth > 0) {

                if (strokePaint == null) {
                    strokePaint = Paint().apply {
                        style = Paint.Style.STROKE
                        isAntiAlias = true
                    }
                }

                // The gradient runs from the top-left corner to the bottom-right corner for
                // RIGHT_TOP, or straight down for DOWN. Its end points use the current width and
                // height, so a shader built before layout (size 0) collapses to one point until
                // onSizeChanged rebuilds it.
                strokePaint?.apply {
                    shader = LinearGradient(
                        0f,
                        0f,
                        when(gradientDirection){
                            GradientDirection.RIGHT_TOP -> width.toFloat()
                            GradientDirection.DOWN -> 0f
                            else -> 0f
                        },
                        when(gradientDirection){
                            GradientDirection.RIGHT_TOP -> height.toFloat()
                            GradientDirection.DOWN -> height.toFloat()
                            else -> 0f
                        },
                        colors[0],
                        colors[1],
                        Shader.TileMode.CLAMP
                    )
                    strokeWidth = this@RoundedConstraintLayout.strokeWidth
                }

            } else {
                strokePaint = null
            }

        } else {
            // Without a gradient the paint is rebuilt from the solid strokeColor, if any.
            strokePaint = null
            updateStrokePaint()
        }
    }

    /**
     * Children are drawn first, then the stroke, then the ripple, all inside the clip. A stroke is
     * centred on its rectangle's edge, so with a 2px width only the inner 1px is visible.
     */
    override fun draw(canvas: Canvas) {
        canvas.withClip(clipPath) {
            super.draw(this)
            strokePaint?.let {
                drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), cornerRadius, cornerRadius, it)
            }
            // A disabled layout keeps its ripple but does not draw it.
            if (isEnabled) {
                rippleDrawable?.draw(this)
            }
        }
    }

    /**
     * Moves the ripple's origin to the touch point.
     */
    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        rippleDrawable?.setHotspot(x, y)
    }

    /**
     * Passes pressed and focused states to the ripple so it starts or ends its effect.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (rippleDrawable?.isStateful.isTrue) {
            rippleDrawable?.state = drawableState
        }
    }

    /**
     * Skips running animations, for example when the view is reattached or restored.
     */
    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        rippleDrawable?.jumpToCurrentState()
    }

    /**
     * The clip path, ripple bounds and gradient end points all depend on the new size.
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        updateClipPath(width, height)
        rippleDrawable?.setBounds(0, 0, width, height)
        updateGradientShader()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Calls setVisible only when visibility actually changed. Passing false for restart leaves
        // any running ripple animation as is.
        if (rippleDrawable == null || isVisible != rippleDrawable!!.isVisible) {
            rippleDrawable?.setVisible(isVisible, false)
        }
    }

    /**
     * Without this, invalidations from the ripple's callback would be ignored and its animation
     * frames would not redraw.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        return super.verifyDrawable(who) || who == rippleDrawable
    }

}
