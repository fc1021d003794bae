// Stand-in (stubs/): the VK mini-app SDK's shimmer layout (not served): a FrameLayout that, while its shimmer runs, sweeps
// a highlight band (base, highlight, base) across its children, once a second.
package com.vk.superapp.ui.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Each animator frame redraws a base-highlight-base gradient, one view wide, over the children,
 * with its left edge at value·2·width − width; at 0.5 it spans exactly the view. The one-second
 * infinite loop is fixed, whatever else the Shimmer holds.
 */
class ShimmerFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var shimmer: Shimmer? = null
    private val paint = Paint()
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { invalidate() }
    }

    fun setShimmer(shimmer: Shimmer) = apply {
        this.shimmer = shimmer
        if (shimmer.autoStart) startShimmer()
    }

    fun startShimmer() {
        if (shimmer != null && !animator.isStarted) animator.start()
    }

    fun stopShimmer() {
        animator.cancel()
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val shimmer = shimmer ?: return
        if (!animator.isStarted || width == 0) return
        val x = (animator.animatedValue as Float) * width * 2 - width
        paint.shader = LinearGradient(x, 0f, x + width, 0f, intArrayOf(shimmer.baseColor, shimmer.highlightColor, shimmer.baseColor), null, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
