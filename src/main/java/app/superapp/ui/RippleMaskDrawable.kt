/*
 * Black rounded rectangle that serves as a ripple mask and reports unknown opacity.
 */
package app.superapp.ui

import android.graphics.Color
import android.graphics.PixelFormat

internal class RippleMaskDrawable(cornerRadius: Int) : RoundRectDrawable(Color.BLACK, cornerRadius) {

    override fun getOpacity(): Int = PixelFormat.UNKNOWN
}
