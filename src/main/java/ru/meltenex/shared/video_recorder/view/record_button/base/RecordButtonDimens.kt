/*
 * Declares the radii, widths and colours a record button subclass must supply as drawing configs.
 * It also gives subclasses helpers, all using the given context: one turns dp values into rounded
 * pixels, one reads colours and one reads dimension resources.
 */
package ru.meltenex.shared.video_recorder.view.record_button.base

import android.content.Context
import android.util.TypedValue
import app.drawing.InnerDrawingConfig
import app.drawing.OuterDrawingConfig
import app.ext.getColorCompat
import kotlin.math.roundToInt

abstract class RecordButtonDimens(private val context: Context) {
    abstract val outerRadius: InnerDrawingConfig
    abstract val innerRadius: InnerDrawingConfig
    abstract val recordingRadius: InnerDrawingConfig
    abstract val progressWidth: InnerDrawingConfig
    abstract val shadowRadius: InnerDrawingConfig

    abstract val cameraColor: OuterDrawingConfig
    abstract val recordingColor: OuterDrawingConfig
    abstract val prepareColor: OuterDrawingConfig
    abstract val idleColor: OuterDrawingConfig
    abstract val borderColor: OuterDrawingConfig

    /**
     * Scales by screen density, then rounds, e.g. 3 dp at density 1.5 gives 4.5, which rounds to 5
     * px.
     */
    protected fun Int.dpToPx() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).roundToInt()

    protected fun getColor(res: Int) = context.getColorCompat(res)

    /**
     * Returns a whole pixel size for the dimension resource.
     */
    protected fun getDimenPixelSize(res: Int) = context.resources.getDimensionPixelSize(res)
}
