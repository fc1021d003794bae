/*
 * Blurs a bitmap with the RenderScript intrinsic blur into a new ARGB_8888 bitmap of the same
 * size, then recycles the source, so callers must use only the returned bitmap afterwards.
 */
package app.feedback.ui

import android.app.Application
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

internal class BitmapBlurrer(private val application: Application) {

    fun blurBitmap(sentBitmap: Bitmap, radius: Int): Bitmap {
        // Radii outside 1..24 return the input unchanged and not recycled; for example, radius 0
        // or 25 skips the blur.
        if (radius !in 1..24)
            return sentBitmap

        val bitmap = Bitmap.createBitmap(sentBitmap.width, sentBitmap.height, Bitmap.Config.ARGB_8888)
        val rs = RenderScript.create(application)
        val theIntrinsic =
            ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, sentBitmap)
        val tmpOut = Allocation.createFromBitmap(rs, bitmap)
        theIntrinsic.setRadius(radius.toFloat())
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        tmpOut.copyTo(bitmap)
        sentBitmap.recycle()
        theIntrinsic.destroy()
        rs.destroy()

        return bitmap
    }
}
