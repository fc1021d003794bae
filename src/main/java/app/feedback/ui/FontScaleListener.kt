/*
 * Keeps a row of number labels in step with a seek bar whose raw progress runs in tenths of a
 * label step. onProgressChanged rounds that progress to the nearest label index, kept in progress,
 * and uses the ones digit to enlarge and recolor the label at that index and its two neighbours.
 * onStartTrackingTouch marks the parent selected on the first touch. onStopTrackingTouch snaps the
 * bar to a multiple of ten and reports the stored index to the parent's listener.
 */
package app.feedback.ui

import android.content.res.Resources
import android.util.TypedValue
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import app.resources20.DimenIds
import app.resources20.IntegerIds
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import xyz.ixrenia.screenshot.checkReceiverJC

class FontScaleListener(val parent: NpsWrapper) : SeekBar.OnSeekBarChangeListener {
    /**
     * The pixel offset divided by the system density gives a dp value, so it can be passed with
     * COMPLEX_UNIT_DIP below.
     */
    private val baseTextSize = parent.layout.resources.getDimensionPixelOffset(DimenIds.uxfb_text_small_fix) / Resources.getSystem().displayMetrics.density

    init {
        Float.checkReceiverJC()
    }

    /**
     * Holds the label index derived from the seek bar, not the raw seek bar value.
     */
    var progress = 0
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Padding to three digits makes textProgress[2] the ones digit for values 0 to 999, e.g.
        // 47 becomes "047".
        val textProgress = String.format("%03d", progress)
        // "047" becomes 4.7 and rounds half-up to 5, so raw values 45 to 54 all map to label 5.
        this.progress = BigDecimal(textProgress).movePointLeft(1).setScale(0, RoundingMode.HALF_UP).toInt()
        // The last digit is the fractional position between two labels; it enlarges the nearest labels
        val delta = Character.getNumericValue(textProgress[2])
        // With delta in 0..9 this equals 10 - delta, e.g. delta 7 gives max 3, so delta + max is
        // always 10.
        val max = abs(delta - 10)
        for ((index, nView) in parent.numberViews.withIndex()) {
            val view = nView as TextView
            when {
                this.progress == index -> {
                    // The nearest label grows by the larger of delta and max, so between 5 and 10
                    // dp; at delta 0 it grows by 10.
                    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseTextSize + if (delta > max) delta.toFloat() else max.toFloat())
                    view.setTextColor((if (parent.isSelected && !parent.isError) parent.design.mainColor else parent.design.text03Color).intValue)
                }
                // For raw 47 (index 5, delta 7, max 3) label 4 grows by 3; at delta 0 it returns
                // to base size, and for delta 1 to 5 its size stays as the last call left it.
                this.progress - 1 == index -> {
                    when {
                        delta > max -> view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseTextSize + max)
                        delta == 0 -> view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseTextSize)
                    }
                    view.setTextColor((if (parent.isSelected && !parent.isError) parent.design.text02Color else parent.design.text03Color).intValue)
                }
                // For raw 42 (index 4, delta 2, max 8) label 5 grows by 2; from delta 5 up its
                // size stays as the last call left it.
                this.progress + 1 == index -> {
                    if (delta < max)
                        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseTextSize + delta)
                    view.setTextColor((if (parent.isSelected && !parent.isError) parent.design.text02Color else parent.design.text03Color).intValue)
                }
                else -> {
                    view.setTextColor(parent.design.text03Color.intValue)
                    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseTextSize)
                }
            }
        }
        // Only user drags push the value to the parent; programmatic changes, such as the snap in
        // onStopTrackingTouch, only restyle the labels.
        if (fromUser)
            parent.setSelectedValue(this.progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Runs once per unselected state: it clears the error, switches to the main thumb and
        // tints the progress with the main color at the alpha from resources.
        if (!parent.isSelected) {
            parent.isSelected = true
            parent.isError = false
            parent.setThumb(parent.mainThumb)
            parent.tintProgress(
                ColorUtils.setAlphaComponent(
                    parent.design.mainColor.intValue,
                    parent.layout.resources.getInteger(IntegerIds.uxfb_radio_selected_alpha)
                )
            )
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Rounds the raw value half-up to the nearest multiple of ten, e.g. 47 becomes 4.7, then
        // 5, then 50, so the thumb rests on a label.
        seekBar.progress = BigDecimal(seekBar.progress).divide(BigDecimal.TEN, RoundingMode.HALF_UP).multiply(BigDecimal.TEN).toInt()
        // Reports the label index kept in progress, not the raw seek bar value.
        parent.onNpsChangeListener.onProgress(progress)
    }
}
