package ru.meltenex.sunlight.ui_kit_dating.view.scrolling

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots under a pager: one dot a page, the current page's dot drawn in the selected colour.
 */
class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val dotSize = 6f * resources.displayMetrics.density
    private val spacing = 6f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dotColor = Color.argb(0x80, 0xff, 0xff, 0xff)
    private var selectedDotColor = Color.WHITE
    private var pager: ViewPager? = null
    private var currentPage = 0

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    private val adapterListener = ViewPager.OnAdapterChangeListener { _, _, _ -> requestLayout(); invalidate() }

    fun attachToPager(pager: ViewPager) {
        this.pager?.removeOnPageChangeListener(pageListener)
        this.pager?.removeOnAdapterChangeListener(adapterListener)
        this.pager = pager
        currentPage = pager.currentItem
        pager.addOnPageChangeListener(pageListener)
        pager.addOnAdapterChangeListener(adapterListener)
        requestLayout()
        invalidate()
    }

    private val pageCount: Int
        get() = pager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        val width = if (count == 0) 0f else count * dotSize + (count - 1) * spacing
        setMeasuredDimension(
            resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        val radius = dotSize / 2
        val cy = paddingTop + radius
        for (i in 0 until count) {
            paint.color = if (i == currentPage) selectedDotColor else dotColor
            canvas.drawCircle(paddingLeft + radius + i * (dotSize + spacing), cy, radius, paint)
        }
    }
}
