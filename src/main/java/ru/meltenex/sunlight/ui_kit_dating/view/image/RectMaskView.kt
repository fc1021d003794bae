/*
 * Dims the screen with a half-transparent black layer that has a clear rectangular window;
 * createMask builds the layer as a bitmap and onDraw paints it.
 */
package ru.meltenex.sunlight.ui_kit_dating.view.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import ru.meltenex.sunlight.extensions.getSystemScreenHeight
import ru.meltenex.sunlight.extensions.getSystemScreenWidth

class RectMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private companion object

    private var maskBitmap: Bitmap? = null
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // SRC_OUT with a transparent color makes the drawn pixels fully transparent over the
        // opaque fill, which punches the hole.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        color = Color.TRANSPARENT
    }

    private val dimPaint = Paint().apply {
        // Alpha 128 of 255 draws the black layer at about half opacity.
        alpha = 128
    }

    /**
     * Each call replaces the bitmap with a screen-sized one; boundsRect is in that bitmap's
     * coordinates, which are drawn from the view's top-left corner.
     */
    fun createMask(boundsRect: Rect) {
        maskBitmap = Bitmap.createBitmap(
            getSystemScreenWidth(),
            getSystemScreenHeight(),
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(maskBitmap!!).apply {
            drawARGB(255, 0, 0, 0)
            drawRect(boundsRect, clearPaint)
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        maskBitmap?.let {
            canvas.drawBitmap(
                it,
                0f,
                0f,
                dimPaint
            )
        }
    }
}
