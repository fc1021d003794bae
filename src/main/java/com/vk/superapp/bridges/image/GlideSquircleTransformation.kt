/*
 * Glide bitmap transformation that clips an image to a squircle and can stroke its outline.
 * transform builds a squircle path from the source's shorter side, centres it, clips and draws the
 * source, then shrinks the path by the border width before stroking it. Curvature, border width
 * and border colour feed equals, hashCode and the disk cache key, so transformations with the same
 * parameters share cached results.
 */
package com.vk.superapp.bridges.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import app.squircle.SquirclePaths
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation as h_2
import com.vk.core.util.LazyUtils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as d_2
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Objects
import kotlin.math.min

/**
 * Трансформация изображения до формы суперэллипса
 */
class GlideSquircleTransformation(
    private val squircleCurvature: Double,
    private val borderWidth: Float = 0f,
    private val borderColor: Int = 0
) : h_2() {

    companion object {
        private val idBytes = "GlideSquircleTransformation".toByteArray(com.bumptech.glide.load.Key.CHARSET)
    }

    /**
     * Holds null when either the border width or the border colour is zero, which skips stroking.
     */
    private val strokePaint by LazyUtils.createLazy(::createStrokePaint)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        // The buffer is sized for exactly one double, one float and one int, so the three put
        // calls fill it completely.
        messageDigest.update(
            ByteBuffer.allocate(Int.SIZE_BYTES + Double.SIZE_BYTES + Float.SIZE_BYTES)
                .putDouble(squircleCurvature)
                .putFloat(borderWidth)
                .putInt(borderColor)
                .array()
        )
    }

    override fun transform(pool: d_2, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val config = toTransform.config ?: Bitmap.Config.ARGB_8888
        val result = Bitmap.createBitmap(outWidth, outHeight, config)

        val squirclePath = Path()
        val matrix = Matrix()
        val canvas = Canvas(result)
        // Uses integer division: a 101 by 80 source gives r = 40, so the squircle spans 80 by 80
        // before it is moved.
        val r = min(toTransform.width, toTransform.height) / 2

        SquirclePaths.setSquirclePath(squirclePath, r, squircleCurvature)
        // Centres the squircle on the source: for a 101 by 80 source and r = 40, the offset is
        // 10.5 by 0.
        matrix.postTranslate(toTransform.width / 2f - r, toTransform.height / 2f - r)
        squirclePath.transform(matrix)

        canvas.clipPath(squirclePath)
        canvas.drawBitmap(toTransform, 0f, 0f, null)

        strokePaint?.let {
            // Shrinks the path so that the stroke, which is centred on the path, ends at the clip
            // edge: r = 40 and a border of 4 give 76/80 = 0.95.
            val scaleFactor = (2 * r - borderWidth) / (2 * r)
            matrix.setScale(
                scaleFactor,
                scaleFactor,
                toTransform.width / 2f,
                toTransform.height / 2f
            )
            squirclePath.transform(matrix)
            canvas.drawPath(squirclePath, it)
        }

        return result
    }

    override fun equals(other: Any?) = when (other) {
        is GlideSquircleTransformation ->
            other.squircleCurvature == squircleCurvature &&
                    other.borderWidth == borderWidth &&
                    other.borderColor == borderColor
        else -> false
    }

    override fun hashCode() = Objects.hash(
        "GlideSquircleTransformation",
        squircleCurvature,
        borderWidth,
        borderColor
    )

    private fun createStrokePaint(): Paint? {
        return if (borderWidth != 0f && borderColor != 0) {
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                color = borderColor
                strokeWidth = borderWidth
            }
        } else {
            null
        }
    }
}
